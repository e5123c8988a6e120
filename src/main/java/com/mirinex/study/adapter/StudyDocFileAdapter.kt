/*
 * Binds each file of a document to a row with its name, its size text and a type icon. PowerPoint,
 * Word and Excel each match both their older and their OOXML MIME types, and any other value gets
 * the unknown-file icon.
 */
package com.mirinex.study.adapter

import android.webkit.MimeTypeMap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.study.R
import com.mirinex.study.models.FileBean

class StudyDocFileAdapter : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.study_doc_file_item) {

    /**
     * The file-type icon is chosen from the MIME type of fileSuffix, which holds an extension or a
     * MIME type.
     */
    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.setText(R.id.docFileName,item.fileName)
        holder.setText(R.id.docFileSizeText,item.fileSize)
        // Lowercasing lets "PDF" map to "application/pdf", which gives the pdf icon. If no type is
        // known for the value, the raw value is kept, so "application/msword" still matches itself
        // and gives the Word icon.
        val fileSuffix = MimeTypeMap.getSingleton().getMimeTypeFromExtension(item.fileSuffix.lowercase()) ?: item.fileSuffix
        when(fileSuffix){
            "application/pdf" ->{
                holder.setImageResource(R.id.docTypeImage,R.mipmap.study_icon_pdf)
            }
            "application/vnd.openxmlformats-officedocument.presentationml.presentation" ,
            "application/vnd.ms-powerpoint" -> {
                holder.setImageResource(R.id.docTypeImage,R.mipmap.study_icon_pptx)
            }
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document" , "application/msword" -> {
                holder.setImageResource(R.id.docTypeImage,R.mipmap.study_icon_word)
            }
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" , "application/vnd.ms-excel" -> {
                holder.setImageResource(R.id.docTypeImage,R.mipmap.study_icon_xls)
            }
            else ->{
                holder.setImageResource(R.id.docTypeImage,R.mipmap.study_icon_file_unknown)
            }

        }
        // The tag holds the bound FileBean, so a handler that only gets this row's view, such as
        // the outer adapters' forwarded item-child click, can read the file.
        holder.itemView.tag = item
    }
}
