/*
 * Shows image messages by their thumbnail URL and opens IMPhotoViewActivityNew when one is tapped.
 * On tap, a message with no image entries opens the viewer with its current dataPath. Otherwise
 * the first LARGE entry is downloaded to IMAGE_DOWNLOAD_DIR plus its uuid, dataPath is set to that
 * file on success, and the viewer opens after success or error. A list with entries but no LARGE
 * one opens nothing.
 */
package com.mirinex.im.adapter

import android.content.Intent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.ui.IMPhotoViewActivityNew
import com.gf.base.GlideHelper
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants

class RecordPictureAdapter : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.im_item_record_picture) {


    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        holder.let {
            val imageElem = item.timMessage.imageElem
            val imageList = imageElem?.imageList
            // Each THUMB entry starts a load into the same view, so a later one replaces an
            // earlier one.
            imageList?.forEach { ite ->
                if (ite.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_THUMB) {
                    GlideHelper.createGlideEngine()
                        .loadImage(
                            context, ite.url.toString(), it.getView(R.id
                                .record_img)
                        )
                }
            }
        }

        holder.itemView.setOnClickListener {
            performImage(item)
        }
    }

    /**
     * 点击图片
     */
    private fun performImage(msg: MessageInfo) {
        val timMessage = msg.timMessage
        val imageEle = timMessage.imageElem
        val imgs = imageEle.imageList
        if (imgs.isEmpty()) {
            loadImg(msg)
            return
        }
        for (img in imgs) {
            when (img.type) {
                V2TIMImageElem.V2TIM_IMAGE_TYPE_LARGE -> {
                    // There is no check for an existing file here; every tap starts a new
                    // download.
                    val path = TUIKitConstants.IMAGE_DOWNLOAD_DIR + img.uuid
                    img.downloadImage(path,
                        object : V2TIMDownloadCallback {
                            override fun onError(code: Int, desc: String) {
                                loadImg(msg)
                            }

                            override fun onSuccess() {
                                // dataPath is set before loadImg so the viewer receives the
                                // downloaded file; on error it keeps its earlier value.
                                msg.dataPath = path
                                loadImg(msg)
                            }

                            override fun onProgress(progress: V2TIMElem.V2ProgressInfo) {}
                        })
                    // Returning here limits each tap to one download, for the first LARGE entry.
                    return
                }
            }
        }
    }

    /**
     * 加载图片
     */
    private fun loadImg(msgInfo: MessageInfo) {
        val intent = Intent(TUIKit.getAppContext(), IMPhotoViewActivityNew::class.java)
        // The activity is started from the application context, not an activity, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The same dataPath goes out under both "image_data" and "path".
        intent.putExtra("image_data", msgInfo.dataPath)
        intent.putExtra("self_message", msgInfo.isSelf)
        intent.putExtra("path", msgInfo.dataPath)
        intent.putExtra("msg_id", msgInfo.id)

        TUIKit.getAppContext().startActivity(intent)
    }
}
