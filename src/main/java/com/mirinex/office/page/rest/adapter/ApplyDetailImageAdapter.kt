/*
 * Shows each ImgS as one grid cell, loading its fileUrl into the item's image view through
 * GlideEngine. SponsorCommentAdapter uses it for the images attached to a comment.
 */
package com.mirinex.office.page.rest.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeItemApplyDetailImageLayBinding
import com.mirinex.office.page.rest.model.ImgS
import com.gf.base.GlideEngine

class ApplyDetailImageAdapter(data: MutableList<ImgS>) :
    BaseQuickAdapter<ImgS, BaseViewHolder>(R.layout.office_item_apply_detail_image_lay, data) {

    override fun convert(holder: BaseViewHolder, item: ImgS) {
        // The binding wraps the recycled item view that already exists, so it is rebuilt on every
        // bind.
        val itemBinding = OfficeItemApplyDetailImageLayBinding.bind(holder.itemView)
        GlideEngine.createGlideEngine()
            .loadImage(context, item.fileUrl, itemBinding.detailImage)
        holder.itemView.setOnClickListener {

        }
    }
}
