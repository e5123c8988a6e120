/*
 * Shows a video message's cover image from dataPath and its duration, in seconds, as a
 * minutes:seconds label.
 */
package com.mirinex.im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.gf.base.GlideHelper
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class RecordVideoAdapter : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.im_item_record_video) {

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        GlideHelper.createGlideEngine()
            .loadImage(context, item.dataPath, holder.getView(R.id.record_img))
        // Null when the message has no timMessage or no video element, and then the string above
        // is shown unchanged.
        val duration = item.timMessage?.videoElem?.duration
        var durationStr = "00:$duration"
        // Pads single-digit values, e.g. 7 becomes "00:07"; values of 60 or more are split
        // into minutes, e.g. 75 becomes "01:15".
        if (duration != null){
            // Minutes are not capped, e.g. 3600 gives "60:00".
            durationStr = "${(duration / 60).toString().padStart(2, '0')}:${(duration % 60).toString().padStart(2, '0')}"
        }
        holder.setText(R.id.item_video_time_tv, durationStr)
    }
}
