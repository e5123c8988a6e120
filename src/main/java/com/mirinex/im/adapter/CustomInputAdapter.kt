/*
 * Binds CustomInputBean items to rows showing the title text and the icon from resId. Clicks are
 * handled by whoever owns the adapter.
 */
package com.mirinex.im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.models.CustomInputBean

class CustomInputAdapter : BaseQuickAdapter<CustomInputBean, BaseViewHolder>(R.layout.im_item_custom_input,null){
    override fun convert(holder: BaseViewHolder, item: CustomInputBean) {
        holder.setText(R.id.custom_input_tv,item.title)
        holder.setImageResource(R.id.custom_input_img,item.resId)
    }
}
