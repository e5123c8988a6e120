/*
 * Binds messages found by a search into rows showing sender name, message text, time and avatar,
 * drawing the current search text in a highlight color inside the name and the text. The caller
 * sets the search text through setSearchData; each convert call reads it, so a new value affects
 * only rows bound after it is set.
 */
package com.mirinex.im.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.gf.base.GlideHelper
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil

import java.util.Date

class SearchMsgAdapter : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.im_item_search_msg) {

    /**
     * Text that convert searches for in each row's name and message text; it starts empty.
     */
    private var searData: String = ""

    //设置搜索内容
    fun setSearchData(data: String) {
        searData = data
    }

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        val nickName = item.timMessage.nickName
        // A null nickname counts as length 0 and takes the clearing branch.
        val length = nickName?.length ?: 0
        // An empty nickname clears the view, so a recycled holder does not keep the previous
        // row's name.
        if (length > 0) {
            val style = SpannableStringBuilder(item.timMessage.nickName)
            // indexOf finds only the first match, so later occurrences stay plain; for nickname
            // "Anna" and search "n", start is 1 and the span covers 1 to 2.
            val start = item.timMessage.nickName.indexOf(searData)
            val end = searData.length
            if (start >= 0) {
                val myLogin = ForegroundColorSpan(context.resources.getColor(R.color.C3))
                style.setSpan(myLogin, start, start + end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            holder.getView<AppCompatTextView>(R.id.user_name_tv).text = style
        } else {
            holder.getView<AppCompatTextView>(R.id.user_name_tv).text = ""
        }

        val textElem = item.timMessage.textElem.text
        val length1 = textElem.length
        if (length1 > 0) {
            val style = SpannableStringBuilder(item.timMessage.textElem.text)
            // Same first-match highlighting as the nickname, applied to the message body.
            val start = item.timMessage.textElem.text.indexOf(searData)
            val end = searData.length
            if (start >= 0) {
                val myLogin = ForegroundColorSpan(context.resources.getColor(R.color.C3))
                style.setSpan(myLogin, start, start + end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            holder.getView<AppCompatTextView>(R.id.user_content_tv).text = style
        }

        // msgTime is multiplied by 1000 because Date takes milliseconds, so a msgTime of 60
        // becomes 60000 ms.
        holder.setText(R.id.user_time_tv, DateTimeUtil.getTimeFormatText(Date(item.msgTime * 1000)))

        GlideHelper.createGlideEngine()
            .loadCircleHeadImage(
                context,
                item.timMessage.faceUrl,
                holder.getView(R.id.user_face_img),
                R.mipmap.im_defalut_head_icon
            )
    }
}
