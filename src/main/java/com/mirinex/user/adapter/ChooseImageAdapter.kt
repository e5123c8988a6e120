/*
 * Binds a list of ImageShowData items to image cells. Each cell shows either a fixed add-image
 * placeholder or the item's picture, loaded through GlideEngine.
 */
package com.mirinex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.databinding.ChooseImageItemLayoutBinding
import com.mirinex.user.R
import com.mirinex.user.data.ImageShowData
import com.gf.base.GlideEngine

class ChooseImageAdapter : BaseQuickAdapter<ImageShowData, BaseViewHolder>(R.layout.choose_image_item_layout, null) {
    override fun convert(holder: BaseViewHolder, item: ImageShowData) {
        val itemBinding = ChooseImageItemLayoutBinding.bind(holder.itemView)

        // An id of "1" marks the placeholder cell. Its showPath is ignored, and the
        // add_img_default drawable is shown.
        if (item.id == "1") {
            itemBinding.imageViewCrop.setImageResource(R.drawable.add_img_default)
        } else {
            GlideEngine.createGlideEngine()
                .loadImage(context, item.showPath, itemBinding.imageViewCrop)
        }
    }
}
