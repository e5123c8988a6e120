/*
 * Binds each HardData item to one icon, chosen only by the item's type field.
 */
package com.mirinex.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.databinding.HardViewItemLayoutBinding
import com.mirinex.user.R
import com.mirinex.user.data.HardData

class HardDataAdapter : BaseQuickAdapter<HardData, BaseViewHolder>(R.layout.hard_view_item_layout, null) {
    override fun convert(holder: BaseViewHolder, item: HardData) {
        val itemBinding = HardViewItemLayoutBinding.bind(holder.itemView)

        // Types 2, 3 and 4 map to the moon, sun and crown icons. Any other value falls back to the
        // star icon, including 0, 1 or 5.
        val resId = when (item.type) {
            2 -> {
                R.drawable.user_moon_icon
            }

            3 -> {
                R.drawable.user_sun_icon
            }

            4 -> {
                R.drawable.user_crown_icon
            }

            else -> {
                R.drawable.user_star_icon
            }
        }
        itemBinding.imageViewHard.setImageResource(resId)
    }
}
