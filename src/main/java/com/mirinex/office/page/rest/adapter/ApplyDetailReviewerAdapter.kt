/*
 * Fills one approval-result row per Reviewer, putting the reviewer's name, approval date and
 * approval status into the item layout as plain text with no formatting.
 */
package com.mirinex.office.page.rest.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeItemResultApprovalLayBinding
import com.mirinex.office.page.rest.model.ApplyDetailModel.Reviewer

class ApplyDetailReviewerAdapter(data: MutableList<Reviewer>) :
    BaseQuickAdapter<Reviewer, BaseViewHolder>(R.layout.office_item_result_approval_lay, data) {

    override fun convert(holder: BaseViewHolder, item: Reviewer) {
        val itemBinding = OfficeItemResultApprovalLayBinding.bind(holder.itemView)
        itemBinding.itemProcessName.text = item.name
        itemBinding.itemProcessTime.text = item.approveDate
        // The status is shown as the raw string from the model, with no mapping to labels or
        // colours as ApplyRecordAdapter does.
        itemBinding.itemProcessReason.text = item.approveStatus
    }
}
