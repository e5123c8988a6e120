/*
 * Lists notice attachments with a type icon, a name, a size and a state icon. The state icon shows
 * whether a file of the same name exists in the public Downloads directory. Tapping the state area
 * opens the file preview route, using the local path when the model has one.
 */
package com.mirinex.im.adapter

import android.os.Environment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.databinding.ImItemFileInfoBinding
import com.mirinex.im.models.FileBean
import com.mirinex.im.utils.FileHelper
import com.gf.base.router.RouteUtil
import com.gf.base.util.NoDoubleClickUtils

import java.io.File

class NoticeFileAdapter(data: MutableList<FileBean>) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.im_item_file_info, data) {

    /**
     * Resolved once per adapter; each bind then checks this path plus "/" plus the file name.
     */
    private val cachePath = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOWNLOADS
    ).absolutePath

    override fun convert(baseViewHolder: BaseViewHolder, file: FileBean) {
        val itemBinding = ImItemFileInfoBinding.bind(baseViewHolder.itemView)
        itemBinding.noticeFileIcon.setImageResource(FileHelper.getInstance().getFileType(file.fileName))
        itemBinding.noticeFileName.text = file.fileName
        itemBinding.noticeFileSize.text = file.fileSize
        if (file.fileName.isNotEmpty()) {
            val path = cachePath + "/" + file.fileName
            val localFile = File(path)
            // A directory with that name counts as not downloaded, because isFile must also hold.
            if (localFile.exists() && localFile.isFile) {
                itemBinding.noticeFileState.setImageResource(R.mipmap.im_file_load)
            } else {
                itemBinding.noticeFileState.setImageResource(R.mipmap.im_file_down)
            }
        }

        itemBinding.noticeFileStateLay.setOnClickListener {
            // Rapid repeat taps are dropped before any routing happens.
            if (NoDoubleClickUtils.isDoubleClick()){
                return@setOnClickListener
            }
            // A null or empty localUrl falls back to the remote fileUrl.
            if (file.localUrl.isNullOrEmpty()) {
                RouteUtil.getInstance().routeFilePre(file.fileUrl)
            } else {
                RouteUtil.getInstance().routeFilePre(file.localUrl)
            }
        }
    }
}
