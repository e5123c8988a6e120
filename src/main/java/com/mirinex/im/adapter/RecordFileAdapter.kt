/*
 * Lists file messages from chat history with the file name, send time, uploader line with
 * formatted size, and a type icon chosen from the file name. When a search string is set through
 * setSearchData, its first match in the name and in the uploader line is colored with R.color.C3.
 * The string is shared by all rows, so it takes effect on rows bound after it is set.
 */
package com.mirinex.im.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.utils.FileHelper
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil

import java.util.Date

class RecordFileAdapter :
    BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.im_item_record_file) {
    /**
     * An empty value means no highlighting; rows then get plain text.
     */
    private var searData = ""

    fun setSearchData(data: String) {
        searData = data
    }

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        val fileElem = item.timMessage.fileElem
        if (searData.isNotEmpty() && fileElem.fileName.isNotEmpty()) {
            //文件标题
            val titleValue = SpannableStringBuilder(fileElem.fileName)
            // indexOf is case-sensitive and finds only the first match, e.g. name
            // "report_report.pdf" with search "report" colors characters 0 to 6.
            val indexTitle = fileElem.fileName.indexOf(searData)
            val searCountTitle = searData.length
            // With no match the name is still set, as an uncolored spannable.
            if (indexTitle >= 0) {
                titleValue.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.C3)),
                    indexTitle,
                    indexTitle + searCountTitle,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

            }

            holder.getView<AppCompatTextView>(R.id.user_name_tv).text = titleValue
        } else {
            holder.setText(R.id.user_name_tv, fileElem.fileName)
        }

        // msgTime is in seconds and times(1000) turns it into milliseconds for Date, e.g. 1000
        // becomes 1,000,000 ms.
        holder.setText(
            R.id.user_time_tv,
            DateTimeUtil.getTimeFormatText(Date(item.msgTime.times(1000)))
        )


        if (searData.isNotEmpty() && !item.timMessage.nickName.isNullOrEmpty()) {
            //文件描述
            val contentValue =
                SpannableStringBuilder("来自-${item.timMessage.nickName}上传 ${FileUtil.FormetFileSize(fileElem.fileSize)}")
            // The search runs over the whole built line, so a match may fall in the fixed prefix,
            // the nickname or the size text.
            val indexContent = contentValue.indexOf(searData)
            val searCountContent = searData.length
            if (indexContent >= 0) {
                contentValue.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.C3)),
                    indexContent,
                    indexContent + searCountContent,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

            }
            holder.getView<AppCompatTextView>(R.id.user_content_tv).text = contentValue

            //文件类型
            holder.setImageResource(
                R.id.item_file_type_img,
                FileHelper.getInstance().getFileType(fileElem.fileName)
            )

        } else {
            holder.setText(
                R.id.user_content_tv,
                "来自-${item.timMessage.nickName}上传 ${FileUtil.FormetFileSize(fileElem.fileSize)}"
            )
            //文件类型
            holder.setImageResource(
                R.id.item_file_type_img,
                FileHelper.getInstance().getFileType(fileElem.fileName)
            )
        }
    }
}
