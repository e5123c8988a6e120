/*
 * Lists comments left on an application. Each row shows who commented, the text and the time. When
 * the comment carries images, it also shows a nested four-column grid driven by
 * ApplyDetailImageAdapter.
 */
package com.mirinex.office.page.rest.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeItemApprovalCommentLayBinding
import com.mirinex.office.page.rest.model.ApplyDetailModel.SponsorComment

class SponsorCommentAdapter(data: MutableList<SponsorComment>) :
    BaseQuickAdapter<SponsorComment, BaseViewHolder>(R.layout.office_item_approval_comment_lay, data) {

    override fun convert(holder: BaseViewHolder, item: SponsorComment) {
        val itemBinding = OfficeItemApprovalCommentLayBinding.bind(holder.itemView)
        itemBinding.apply {
            itemReviewsCommentTitle.text = item.fromName+" 添加了评论:"
            itemReviewsCommentContent.text = item.approveDesc
            itemReviewsCommentTime.text = item.addTime
            if(!item.imgS.isNullOrEmpty()) {
                // Null entries are dropped before the list goes to the image adapter, whose items
                // are non-null ImgS. A new adapter and layout manager are created on every bind.
                val adapter = ApplyDetailImageAdapter(item.imgS.filterNotNull().toMutableList())
                val manager = GridLayoutManager(context, 4)
                manager.isAutoMeasureEnabled=true
                itemReviewsCommentImage.layoutManager = manager
                itemReviewsCommentImage.adapter = adapter
            }
        }
    }
}
