/*
 * Renders the messages of a forwarded chat record as a list, one row per V2TIMMessage, built on
 * BaseQuickAdapter. convert fills each row: a time-range header on the first row only, the
 * sender's name and avatar, then one of four content areas picked by the message's element type,
 * and finally a click listener. performMessage handles taps, opening a viewer or route for images,
 * videos, files, locations and nested records, several of them only after an asynchronous SDK
 * callback returns. The adapter's data list is read in place, and its last element supplies the
 * end of the time range.
 */
package com.mirinex.im.ui.forward.adapter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.message.headicon.IMUserIconView
import com.mirinex.im.message.holder.IMMessageTextHolder
import com.mirinex.im.message.holder.LocationMessageHolder
import com.mirinex.im.ui.IMPhotoViewActivityNew
import com.mirinex.im.ui.IMVideoPlayerActivity
import com.mirinex.im.ui.forward.ForwardHelper
import com.mirinex.im.ui.forward.IMForwardDetailActivity
import com.mirinex.im.utils.FileHelper
import com.mirinex.im.utils.MyLinkedMovementMethod
import com.gf.base.helper.SpanTextHelper
import com.gf.base.GlideHelper
import com.gf.base.router.RouteUtil
import com.gf.base.util.DyToast
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMLocationElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil

import java.util.ArrayList
import java.util.Date

/**
 * The row layout holds four content areas: the text view, the image, the type layout shared by
 * video, file and merged records, and the location layout.
 */
class IMForwardDetailListAdapter :
    BaseQuickAdapter<V2TIMMessage, BaseViewHolder>(R.layout.im_forward_choose_item_max_layout) {
    override fun convert(holder: BaseViewHolder, item: V2TIMMessage) {
        // The divider is hidden only on the last row; with three items, positions 0 and 1 show it
        // and position 2 hides it.
        holder.setVisible(R.id.viewLine,getItemPosition(item) != data.size -1)
        // Marks the icon view with the message bound right now, so the video snapshot callback can
        // compare by reference against whatever the holder shows later.
        holder.getView<View>(R.id.item_content_type_img).tag = item
        val timMessage = item
        // The header is visible only at position 0, so the texts set below for later positions are
        // never shown.
        holder.setGone(R.id.timeLayout,getItemPosition(item)>0)
        // Timestamps are in seconds and multiplied by 1000 for Date; a zero result from
        // getInterval against the current time takes the first branch.
        val day = DateTimeUtil.getInterval(
            Date(item.timestamp * 1000), Date(
                System.currentTimeMillis()
            )
        )
        // The header shows the time span from this message to the last one in the list
        if(day.toInt() ==0){
            // On the first row, within the zero-interval case, only the start label is shown and
            // no range.
            if(getItemPosition(item) ==0){
                holder.setText(R.id.timeTv,DateTimeUtil.getTimeFormatTextDy(Date(item.timestamp * 1000),false))
            }else{
                val startData = DateTimeUtil.getTimeFormatTextDy(Date(item.timestamp * 1000),false)
                // The range always ends at the last message in data, whatever row is being bound.
                val endData = DateTimeUtil.getTimeFormatTextDy(Date( data[data.size-1].timestamp * 1000),false)
                // Equal labels collapse to one; differing labels become "start ~ end".
                holder.setText(R.id.timeTv,if(startData==endData) startData else "$startData ~ $endData")
            }
        }else{
            val  startData = DateTimeUtil.getTimeFormatTextDy(Date(item.timestamp * 1000),false)
            val endData = DateTimeUtil.getTimeFormatTextDy(Date( data[data.size-1].timestamp * 1000),false)
            holder.setText(R.id.timeTv,if(startData==endData) startData else "$startData ~ $endData")
        }

        // Name fallback order is group name card, then friend remark, then nickname; if all three
        // are empty, no text is set here.
        if (!TextUtils.isEmpty(timMessage.nameCard)) {
            holder.setText(R.id.item_name_tv, timMessage.nameCard)
        } else if (!TextUtils.isEmpty(timMessage.friendRemark)) {
            holder.setText(R.id.item_name_tv, timMessage.friendRemark)
        } else if (!TextUtils.isEmpty(timMessage.nickName)) {
            holder.setText(R.id.item_name_tv, timMessage.nickName)
        }

        val iconView: IMUserIconView = holder.getView(R.id.left_user_icon_view)
        // Holds either a URL String or a drawable resource id, which is why the element type is
        // Any.
        val urlList = mutableListOf<Any>()
        if (!TextUtils.isEmpty(timMessage.faceUrl)) {
            val faceUrl = timMessage.faceUrl
            urlList.add(faceUrl)
        }else{
            urlList.add(R.mipmap.im_defalut_head_icon)
        }
        iconView.setIconUrls(urlList)
        // The same formatter as the header is used here, with its flag set to true instead of
        // false.
        holder.setText(R.id.item_time_tv,DateTimeUtil.getTimeFormatTextDy(Date(item.timestamp * 1000),true))
        // Each branch shows exactly one content area and hides the other three, so a recycled
        // holder does not keep the previous row's layout.
        when (item.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                holder.setGone(R.id.item_content_tv,false)
                holder.setGone(R.id.item_image,true)
                holder.setGone(R.id.item_content_type_layout,true)
                holder.setGone(R.id.location_layout,true)
                holder.getView<TextView>(R.id.item_content_tv).apply {
                    // A null text leaves the view as it is and skips the link handling.
                    if (item.textElem.text == null) {
                        return@apply
                    }
                    val spanTextHelper =  SpanTextHelper();
                    val content = item.textElem.text;
                    spanTextHelper.append(content);
                    // The returned strings are treated as links, each getting its own clickable
                    // span in the builder.
                    val strings: ArrayList<String> = IMMessageTextHolder.linkStringArray(content);
                    if (strings.size == 0) {
                        // Text with no links is handed to FaceManager for emoji handling instead
                        // of the span builder.
                        FaceManager.handlerEmojiText(this, item.textElem.text, false)
                        // This exits only the apply block, so the click listener below is still
                        // attached for this row.
                        return@apply
                    }
                    // The movement method is needed for the ClickableSpans below to receive taps.
                    movementMethod = MyLinkedMovementMethod.getInstance();
                    strings.forEach {
                        if (!TextUtils.isEmpty(it)) {
                            // Empty entries are skipped; each remaining link is coloured and
                            // routed to the web page route on tap.
                            spanTextHelper.linkClick(it, Color.parseColor("#1E90FF"),object :
                                ClickableSpan() {
                                override fun onClick(view: View) {
                                    var loadUrl = it
                                    if (it.startsWith("www")) {
                                        loadUrl = "http://$it"
                                    }
                                    RouteUtil.getInstance().routeWeb(context,loadUrl,"网页预览",true,false)
                                }
                            })
                        }
                    }
                    text = spanTextHelper.build();
                }
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                holder.setGone(R.id.item_content_tv,true)
                holder.setGone(R.id.item_image,false)
                holder.setGone(R.id.item_content_type_layout,true)
                holder.setGone(R.id.location_layout,true)
                val imageElem = item.imageElem
                var imagePtah = ""
                // Takes the first image of ORIGIN type with a non-empty URL; if none matches, the
                // path stays empty and nothing is loaded.
                for (image in imageElem.imageList) {
                    if (image.url.isNotEmpty() && image.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                        imagePtah = image.url
                        break
                    }
                }
                if (!imagePtah.isBlank() && imagePtah.isNotEmpty()) {
                    // Loads with a 10F corner radius and the default message image as placeholder.
                    GlideEngine.loadCornerImage(
                        holder.getView(R.id.item_image),
                        imagePtah,
                        null,
                        10F,
                        R.mipmap.msg_default_img
                    )
                }
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> {
                holder.setGone(R.id.item_content_tv,true)
                holder.setGone(R.id.item_image,true)
                holder.setGone(R.id.item_content_type_layout,false)
                holder.setGone(R.id.location_layout,true)
                val fileElem = item.videoElem
                holder.setText(R.id.item_content_type_tv,"视频")
                // The byte count is turned into readable text by FileUtil.
                val size = FileUtil.FormetFileSize(fileElem.videoSize)
                holder.setText(R.id.item_content_detail_tv,size)
                // The snapshot URL arrives asynchronously. By then this holder may have been
                // rebound to another item, whose mark on the view then drops the load.
                fileElem.getSnapshotUrl(object : V2TIMValueCallback<String> {
                    override fun onSuccess(url: String?) {
                        // Reference equality, not equals: only the exact message this holder was
                        // bound to may set the snapshot.
                        if (holder.getView<View>(R.id.item_content_type_img).tag !== item) return
                        if (null != url && url.isNotEmpty()) {
                            GlideEngine.loadCornerImage(
                                holder.getView(R.id.item_content_type_img),
                                url,
                                null,
                                10F,
                                R.mipmap.msg_default_img
                            )
                        }
                    }

                    // Failures are ignored, so the icon keeps whatever image it already had.
                    override fun onError(code: Int, desc: String?) {

                    }

                })
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> {
                holder.setGone(R.id.item_content_tv,true)
                holder.setGone(R.id.item_image,true)
                holder.setGone(R.id.item_content_type_layout,false)
                holder.setGone(R.id.location_layout,true)
                val fileElem = item.fileElem
                holder.setText(R.id.item_content_type_tv,fileElem.fileName)
                val size = FileUtil.FormetFileSize(fileElem.fileSize)
                holder.setText(R.id.item_content_detail_tv,size)
                // The icon resource is chosen by FileHelper from the file name alone.
                val fileType = FileHelper.getInstance().getFileType(fileElem.fileName)
                holder.setImageResource(R.id.item_content_type_img,fileType)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> {
                holder.setGone(R.id.item_content_tv,true)
                holder.setGone(R.id.item_image,true)
                holder.setGone(R.id.item_content_type_layout,true)
                holder.setGone(R.id.location_layout,false)
                val locationElem = item.locationElem
                val mapView = holder.getView<RoundedImageView>(R.id.mapView)
                holder.setText(R.id.message_location_text, locationElem.desc)
                // The static map image URL is built from the coordinates by LocationMessageHolder
                // and loaded into the rounded map view.
                val url = LocationMessageHolder.getMapUrl(
                    locationElem.latitude,
                    locationElem.longitude
                )
                GlideHelper.createGlideEngine().loadImage(context, url, mapView)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_MERGER -> {
                holder.setGone(R.id.item_content_tv,true)
                holder.setGone(R.id.item_image,true)
                holder.setGone(R.id.item_content_type_layout,false)
                holder.setGone(R.id.location_layout,true)
                val mergerElem = item.mergerElem
                val title = mergerElem.title;
                val abstractList = mergerElem.abstractList
                holder.setText(R.id.item_content_type_tv, title)
                var content: String = ""
                // Each abstract line longer than 15 characters is cut to its first 15 plus "...";
                // a 20-character line becomes 18 characters, and every line, the last included,
                // ends with a newline.
                abstractList.forEach {
                    var str = it
                    if (it.length > 15) {
                        str = it.substring(0, 15) + "..."
                    }
                    content += str + "\n"
                }
                holder.setText(R.id.item_content_detail_tv, content)
                // Merged records show no type icon in the shared layout.
                holder.setGone(R.id.item_content_type_img, true)
            }
        }
        // Setting the listener on each bind replaces the one from the holder's previous item.
        holder.itemView.setOnClickListener {
            performMessage(item)
        }
    }

    /**
     * Dispatches a tap by element type; text messages have no branch, so tapping them does nothing
     * here.
     */
    private fun performMessage(item: V2TIMMessage?) {
        if (null == item) {
            return
        }
        when(item.elemType){
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE->{
                val imageElem = item.imageElem
                // Started from the application context rather than an activity, which is why
                // NEW_TASK is added below.
                val intent = Intent(TUIKit.getAppContext(), IMPhotoViewActivityNew::class.java)
                var imagePtah  = ""
                for (image in imageElem.imageList) {
                    if(image.url.isNotEmpty() && image.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                        imagePtah =  image.url
                        break
                    }
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // The same chosen URL goes under both "image_data" and "path"; it is an empty
                // string when no ORIGIN image was found.
                intent.putExtra("image_data", imagePtah)
                intent.putExtra("self_message", item.isSelf)
                intent.putExtra("path", imagePtah)
                intent.putExtra("msg_id", item.msgID)
                TUIKit.getAppContext().startActivity(intent)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_MERGER->{
                val mergerElem = item.mergerElem
                // Downloads the nested messages first; on success they are stored in the shared
                // ForwardHelper instance before the detail screen opens.
                mergerElem.downloadMergerMessage(object  : V2TIMValueCallback<List<V2TIMMessage>>{
                    override fun onSuccess(messages: List<V2TIMMessage>?) {
                        // A null list stores nothing, but the detail activity is still started.
                        if(null!=messages){
                            ForwardHelper.getInstance().setForwardMessageDeatil(messages)
                        }
                        val intent = Intent(TUIKit.getAppContext(), IMForwardDetailActivity::class.java)
                        // Title is read again from the message's merger element at callback time.
                        intent.putExtra("title", item.mergerElem.title);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        TUIKit.getAppContext().startActivity(intent)
                    }

                    override fun onError(code: Int, desc: String?) {
                        DyToast.showShort("获取聊天记录失败")
                    }

                })

            }
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO->{
                val videoElem = item.videoElem
                // The playable URL comes back asynchronously; the intent also carries snapshot
                // path, size and duration taken from the element, and errors are ignored.
                videoElem.getVideoUrl(object : V2TIMValueCallback<String>{
                    override fun onSuccess(url: String?) {
                        val intent = Intent(TUIKit.getAppContext(), IMVideoPlayerActivity::class.java)
                        intent.putExtra("KEY_DATA", url)
                        intent.putExtra("path", videoElem.snapshotPath)
                        intent.putExtra("width", videoElem.snapshotWidth)
                        intent.putExtra("height", videoElem.snapshotHeight)
                        intent.putExtra("duration", videoElem.duration)
                        intent.putExtra("msg_id", item.msgID)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        TUIKit.getAppContext().startActivity(intent)
                    }

                    override fun onError(code: Int, desc: String?) {

                    }

                })
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE->{
                val fileElem = item.fileElem
                // The download target is a fixed app-files directory joined with the file's uuid,
                // so the same file always maps to the same path.
                val path = "/data/user/0/com.mirinex.system/files/file/download/"+ fileElem.uuid
                // The URL is only checked for null before downloading; the download itself goes to
                // the path built above.
                fileElem.getUrl(object : V2TIMValueCallback<String>{
                    override fun onSuccess(url: String?) {
                        if(null!= url){
                            fileElem.downloadFile(path,object : V2TIMDownloadCallback{
                                override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {
                                }

                                override fun onError(code: Int, desc: String?) {
                                }

                                // Only after a completed download is the local file opened in the
                                // preview route; progress and errors are ignored.
                                override fun onSuccess() {
                                    RouteUtil.getInstance().routeFilePre(path);
                                }

                            })
                        }
                    }

                    override fun onError(code: Int, desc: String?) {

                    }
                })

            }
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION->{
                val locationData: V2TIMLocationElem? = item.locationElem
                if (locationData != null) {
                    // Navigates through ARouter, passing longitude, latitude and description as
                    // extras to the navigation detail route.
                    ARouter.getInstance().build("/im/navigation_detail_page")
                        .withDouble("longitude", locationData.getLongitude())
                        .withDouble("latitude", locationData.getLatitude())
                        .withString("desc", locationData.getDesc()).navigation()
                }
            }
        }
    }


}
