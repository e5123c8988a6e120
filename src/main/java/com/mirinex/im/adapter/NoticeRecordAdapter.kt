/*
 * Binds one notice record per row: a circular avatar, the sender details, the content, an unread
 * dot or a favorite icon, and a nested list of the record's attachments. Touches on the attachment
 * list are passed to the row view, so a tap there acts like a tap on the row. A click marks the
 * record read in memory, redraws that row, and opens the notice detail route with the announce id
 * and the item's list position.
 */
package com.mirinex.im.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.databinding.ImItemFileBinding
import com.mirinex.im.databinding.ImItemNoticeRecordBinding
import com.mirinex.im.models.FileBean
import com.mirinex.im.models.NoticeRecordBean
import com.mirinex.im.utils.FileHelper
import com.gf.base.util.NoDoubleClickUtils

class NoticeRecordAdapter :
    BaseQuickAdapter<NoticeRecordBean, BaseViewHolder>(R.layout.im_item_notice_record) {

    override fun convert(holder: BaseViewHolder, item: NoticeRecordBean) {
        val viewBinding = ImItemNoticeRecordBinding.bind(holder.itemView)
        Glide.with(context)
            .load(item.avatar)
            .override(200, 200)//指定图片的尺寸，裁剪
            .centerCrop()//策略：centerCrop
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.im_user_icon)
                    .error(R.drawable.im_user_icon)
                    .circleCrop()
            )
            .into(viewBinding.noticeUserIcon)

        viewBinding.noticeUserName.text = item.userName
        viewBinding.noticeTime.text = item.createDate
        // Only the last "-" segment is shown, e.g. "Head-Sales-East" shows "East"; a name without
        // "-" is shown whole.
        viewBinding.noticeUserDept.text = item.deptAllName.split("-").last()
        viewBinding.noticeUserPosition.text =
            " (${item.postName})"
        viewBinding.noticeContent.text = item.docExplain
        viewBinding.noticeType.text = item.typeName

        //是否已读
        viewBinding.noticeDot.visibility =
            if (item.isRead) View.GONE else View.VISIBLE

        //是否收藏
        if (item.isFavorite) {
            viewBinding.imCollectImg.visibility = View.VISIBLE
            // This runs after the read check, so a favorite record never shows the dot, even when
            // unread.
            viewBinding.noticeDot.visibility = View.GONE
        } else {
            viewBinding.imCollectImg.visibility = View.GONE
        }

        //附件列表
        val layoutManager = LinearLayoutManager(context)
        layoutManager.isAutoMeasureEnabled = true
        viewBinding.noticeFileLay.layoutManager = layoutManager

        // A new inner adapter and layout manager are made on every bind, so a recycled row shows
        // only the current item's files.
        val adapter = object : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.im_item_file) {
            override fun convert(holder: BaseViewHolder, item: FileBean) {
                val fileBinding = ImItemFileBinding.bind(holder.itemView)
                fileBinding.noticeFileIcon.setImageResource(
                    FileHelper.getInstance().getFileType(item.fileName)
                )
                fileBinding.noticeFileName.text = item.fileName

            }
        }
        // toMutableList gives the inner adapter its own list rather than the bean's files
        // collection.
        adapter.setNewInstance(item.files.toMutableList())
        viewBinding.noticeFileLay.adapter = adapter

        // 附件列表的触摸事件交给整个条目处理
        viewBinding.noticeFileLay.setOnTouchListener { _, event ->
            return@setOnTouchListener holder.itemView.onTouchEvent(event)
        }

        holder.itemView.setOnClickListener {
            // When NoDoubleClickUtils.isDoubleClick() reports true, the tap is ignored and nothing
            // is marked or opened.
            if (NoDoubleClickUtils.isDoubleClick()){
                return@setOnClickListener
            }
            //已读公告
            if (!item.isRead) {
                // The bean itself is changed before notifyItemChanged, so the rebind at that
                // position hides the dot.
                item.isRead = true
                notifyItemChanged(holder.layoutPosition)
            }
            // The index sent is getItemPosition(item), the item's place in the adapter's data
            // list.
            ARouter.getInstance().build("/im/notice_detail_page")
                .withInt("announceId", item.announceId)
                .withInt("index", getItemPosition(item))
                .navigation()
        }



    }
}
