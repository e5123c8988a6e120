/*
 * Maps file names to thumbnail icon resources by extension and turns byte counts into short size
 * text; one eagerly created instance is shared through getInstance.
 */
package com.mirinex.im.utils;

import com.mirinex.im.R;

public class FileHelper {
    private static FileHelper instance = new FileHelper();

    private FileHelper() {

    }

    public static FileHelper getInstance() {
        return instance;
    }

    /**
        静态文件  略缩图
    */
    public int getFileType(String fileName){
        if (fileName == null){
            return R.mipmap.im_file_error;
        }
        // The extension is what follows the last dot, compared case-sensitively: "report.pdf"
        // gives "pdf" and the pdf icon, but "REPORT.PDF" gets the error icon, and a name with no
        // dot (index -1) is compared whole.
        int startPosition = fileName.lastIndexOf(".");
        if (fileName.length() > startPosition){
            String takeFile = fileName.substring(startPosition + 1);
            switch (takeFile){
                case "docx":
                    return R.mipmap.im_file_doc;
                case "doc":
                    return R.mipmap.im_file_doc;
                case "pptx":
                    return R.mipmap.im_file_pptx;
                case "pdf":
                    return R.mipmap.im_file_pdf;
                case "xlsx":
                    return R.mipmap.im_file_xls;
                case "xls":
                    return R.mipmap.im_file_xls;
                default:
                    return R.mipmap.im_file_error;
            }
        }
        return R.mipmap.im_file_error;
    }

    /**
        文件大小处理  进步器是 1000
    */
    public String dealFileSize(int size){
        if (size < 1000){
            return size + "B";
        }else if (size/1000 > 1024){
            return size/1000/1024 + "MB";
        }
        return size/1000 + "KB";
    }
}
