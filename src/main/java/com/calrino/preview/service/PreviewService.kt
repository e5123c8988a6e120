/*
 * Opens the file preview screen through ARouter. One shared instance builds a route to
 * /lib_preview/file_preview and passes the title, file path and file type as string extras.
 */
package com.calrino.preview.service

import com.alibaba.android.arouter.launcher.ARouter
import kotlin.LazyThreadSafetyMode

class PreviewService private constructor() {

    //单例
    companion object {
        /**
         * The instance is created on first access under a lock, so callers on any thread get the
         * same object.
         */
        val instance: PreviewService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PreviewService()
        }
    }

    /**
     * 文件预览
     *
     * @param pageTitle 显示的标题
     * @param filePath  文件路径
     * @param fileType  文件类型
     */
    fun previewFile(pageTitle: String, filePath: String, fileType: String) {
        ARouter.getInstance()
                .build("/lib_preview/file_preview")
                .withString("filePath", filePath)
                .withString("fileType", fileType)
                .withString("pageTitle", pageTitle)
                .navigation()
    }
}
