/*
 * Shows one image message, first from the local dataPath if set, then from the original-size image
 * in the IM message. That image comes from a cached file when one exists, and is downloaded
 * otherwise. The view's tag holds the bound item, so a download that finishes late can tell
 * whether the view now shows another message.
 */
package com.mirinex.im.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.databinding.ImItemPhotoViewLayoutBinding
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.tencent.qcloud.tim.uikit.utils.ImageUtil

import java.io.File

class PhotoViewAdapter : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.im_item_photo_view_layout) {

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        val viewBinding = ImItemPhotoViewLayoutBinding.bind(holder.itemView)
        // Clearing any Glide request on the view keeps an older load from replacing the image set
        // below.
        Glide.with(context).clear(viewBinding.photoView)
        viewBinding.photoView.tag = item
        if (item.dataPath != null) {
            viewBinding.photoView.setImageURI(FileUtil.getUriFromPath(item.dataPath))
        }
        // Without a timMessage only the dataPath image, if any, is shown.
        if (item.timMessage == null) return
        val imageEle = item.timMessage.imageElem
        val imps = imageEle.imageList
        var v2TIMImage: V2TIMImageElem.V2TIMImage? = null
        for (data in imps) {
            // Only the ORIGIN entry is used; if there is none, nothing more is loaded.
            if (data.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                v2TIMImage = data
                break
            }
        }
        if (v2TIMImage != null) {
            // The cache path comes from the image uuid and type, so a file already downloaded is
            // reused without a network call.
            val path = ImageUtil.generateImagePath(v2TIMImage.uuid, v2TIMImage.type)
            val file = File(path)
            if (file.exists()) {
                viewBinding.photoView.setImageURI(FileUtil.getUriFromPath(file.path))
                return
            }
            v2TIMImage.downloadImage(path, object : V2TIMDownloadCallback {
                override fun onError(code: Int, desc: String) {}
                override fun onSuccess() {
                    // The identity check drops the result if the view was rebound meanwhile;
                    // onError leaves the view unchanged.
                    if (viewBinding.photoView.tag !== item) return
                    viewBinding.photoView.setImageURI(FileUtil.getUriFromPath(file.path))
                }

                override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {}
            })
        }
    }
}
