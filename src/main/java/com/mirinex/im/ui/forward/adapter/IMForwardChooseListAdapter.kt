/*
 * Binds each message of a forward-choose list into one row: a time header, the sender's name and
 * avatar, the send time, and a content area that depends on the message type. BaseQuickAdapter
 * calls convert once per visible item and supplies the holder and item. The header text uses the
 * adapter's whole data list, because it reads the last item's time. Each type branch sets the
 * visibility of the text, image and typed-content views itself, because holders are reused across
 * rows of different types.
 */
package com.mirinex.im.ui.forward.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.message.headicon.IMUserIconView
import com.mirinex.im.utils.FileHelper
import com.tencent.imsdk.v2.V2TIMFileElem
import com.tencent.imsdk.v2.V2TIMLocationElem
import com.tencent.imsdk.v2.V2TIMMergerElem
import com.tencent.imsdk.v2.V2TIMVideoElem
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import java.util.Date

class IMForwardChooseListAdapter  : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.im_forward_choose_item_layout){

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        val message = item.timMessage

        // Only the first row keeps the time header; every later position hides it, though its text
        // is still computed below.
        val isGoneTimeText: Boolean = getItemPosition(item) > 0
        holder.setGone(R.id.timeLayout, isGoneTimeText)
        // msgTime is in seconds, so it is multiplied by 1000 to build a Date in milliseconds.
        val day = DateTimeUtil.getInterval(Date(item.msgTime * 1000), Date(System.currentTimeMillis()))
        // When the interval is 0 and this is the first row, the header shows only this message's
        // formatted time.
        if (day.toInt() == 0 && (getItemPosition(item) == 0)) {
            holder.setText(R.id.timeTv, DateTimeUtil.getTimeFormatTextDy(Date(item.msgTime * 1000), false))
        } else {
            val startData = DateTimeUtil.getTimeFormatTextDy(Date(item.msgTime * 1000), false)
            // Otherwise the header spans from this item's time to the last item in data; the last
            // row's time ends the range.
            val endData = DateTimeUtil.getTimeFormatTextDy(Date(data[data.size-1].msgTime * 1000), false)
            var displayTimeText = ""
            // If both ends format to the same text, for example two messages on the same day, one
            // value is shown instead of "a ~ a".
            displayTimeText = if (startData == endData) {
                startData
            } else {
                "$startData ~ $endData"
            }
            holder.setText(R.id.timeTv, displayTimeText)
        }

        //用户名
        if (!TextUtils.isEmpty(message.nameCard)) {
            // The first non-empty value wins: name card, then friend remark, then nickname; the
            // sender ID is the final fallback.
            holder.setText(R.id.item_name_tv, message.nameCard)
        } else if (!TextUtils.isEmpty(message.friendRemark)) {
            holder.setText(R.id.item_name_tv, message.friendRemark)
        } else if (!TextUtils.isEmpty(message.nickName)) {
            holder.setText(R.id.item_name_tv, message.nickName)
        } else {
            holder.setText(R.id.item_name_tv, message.sender)
        }

        val leftUserIcon = holder.getView<IMUserIconView>(R.id.left_user_icon_view)
        leftUserIcon.invokeInformation(item)
        // The list holds either a URL String or a drawable resource id, so it is typed as Any.
        val mIconUrlList: MutableList<Any> = ArrayList()
        if (!TextUtils.isEmpty(message.faceUrl)) {
            mIconUrlList.add(message.faceUrl)
        } else {
            mIconUrlList.add(R.mipmap.im_defalut_head_icon)
        }
        leftUserIcon.setIconUrls(mIconUrlList)

        // Row time uses the same seconds-to-milliseconds conversion, formatted with the true flag
        // instead of the header's false.
        holder.setText(R.id.item_time_tv, DateTimeUtil.getTimeFormatTextDy(Date(item.msgTime * 1000), true))
        when (item.msgType) {
            MessageInfo.MSG_TYPE_TEXT -> {
                holder.setGone(R.id.item_content_tv, false)
                holder.setGone(R.id.item_image, true)
                holder.setGone(R.id.item_content_type_layout, true)
                // Text content is taken from extra; when extra is null, the view keeps whatever
                // text the reused holder last had.
                if (item.extra != null) {
                    holder.setText(R.id.item_content_tv, item.extra.toString())
                }
            }
            MessageInfo.MSG_TYPE_IMAGE -> {
                holder.setGone(R.id.item_content_tv, true)
                holder.setGone(R.id.item_image, false)
                holder.setGone(R.id.item_content_type_layout, true)
                if (item.dataPath != null) {
                    // Loads the image with a corner radius of 10 and the default image as
                    // placeholder.
                    GlideEngine.loadCornerImage(holder.getView<ImageView>(R.id.item_image), item.dataPath, null, 10f, R.mipmap.msg_default_img)
                }

            }
            MessageInfo.MSG_TYPE_VIDEO ->{
                holder.setGone(R.id.item_content_tv, true)
                holder.setGone(R.id.item_image, true)
                holder.setGone(R.id.item_content_type_layout, false)
                val videoElem: V2TIMVideoElem = message.videoElem
                holder.setText(R.id.item_content_type_tv, "视频")
                // Shows the video size, widened to Long for formatting.
                val mFileSize = FileUtil.FormetFileSize(videoElem.videoSize.toLong())
                holder.setText(R.id.item_content_detail_tv, mFileSize)
                if(item.dataPath != null){
                    GlideEngine.loadCornerImage(holder.getView<ImageView>(R.id.item_content_type_img), item.dataPath, null, 10f, R.mipmap.msg_default_img)
                }
            }
            MessageInfo.MSG_TYPE_FILE ->{
                holder.setGone(R.id.item_content_tv, true)
                holder.setGone(R.id.item_image, true)
                holder.setGone(R.id.item_content_type_layout, false)
                val fileElem: V2TIMFileElem = message.fileElem
                holder.setText(R.id.item_content_type_tv, fileElem.fileName)
                val mFileSize = FileUtil.FormetFileSize(fileElem.fileSize.toLong())
                holder.setText(R.id.item_content_detail_tv, mFileSize)
                // The file icon resource is chosen from the file name.
                val resIcon: Int = FileHelper.getInstance().getFileType(fileElem.fileName)
                holder.setImageResource(R.id.item_content_type_img, resIcon)

            }
            // merged (forwarded) message
            129 ->{
                // Shows the merged message title and a summary built from its abstract lines.
                holder.setGone(R.id.item_content_tv, true)
                holder.setGone(R.id.item_image, true)
                holder.setGone(R.id.item_content_type_layout, false)
                val mergerElem: V2TIMMergerElem = message.mergerElem
                val title = mergerElem.title
                val abstractList = mergerElem.abstractList
                holder.setText(R.id.item_content_type_tv, title)
                var abstract = ""
                for(i in abstractList.indices){
                    var content = abstractList[i]
                    // A line over 15 characters is cut to its first 15 followed by "...", so a
                    // 20-character line shows 15 characters plus the ellipsis.
                    if(content.length > 15){
                        content = content.substring(0, 15) + "..."
                    }
                    // Every line, the last included, is followed by a newline.
                    abstract = abstract + content + "\n"
                }

                holder.setText(R.id.item_content_detail_tv, abstract)
                // Merged messages hide the type icon, which other typed branches fill.
                holder.setGone(R.id.item_content_type_img, true)
            }
            MessageInfo.MSG_TYPE_LOCATION ->{
                holder.setGone(R.id.item_content_tv, true)
                holder.setGone(R.id.item_image, true)
                holder.setGone(R.id.item_content_type_layout, false)
                val locationElem: V2TIMLocationElem = message.locationElem
                holder.setText(R.id.item_content_type_tv, locationElem.desc)
                // Location rows show the location description with a fixed place icon.
                holder.setImageResource(R.id.item_content_type_img, R.mipmap.map_icon_place)


            }
        }
    }
}
