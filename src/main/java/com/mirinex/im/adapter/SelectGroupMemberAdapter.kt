/*
 * Shows group members as a list indexed by letter, with a check box on each row and a leading
 * "所有人" entry. A row click first updates the check flags in the adapter's own data through
 * setDataChange and redraws every row. It then passes the item and its bound position to the
 * listener set through setOnGroupMemberItemClickListener. setIndexSelectChange is called from
 * outside to color one row's index letter.
 */
package com.mirinex.im.adapter

import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.models.SelectGroupMember
import com.gf.base.GlideHelper
import com.makeramen.roundedimageview.RoundedImageView

class SelectGroupMemberAdapter :
    BaseQuickAdapter<SelectGroupMember, BaseViewHolder>(R.layout.im_item_select_group_member) {

    private var onGroupMemberItemClickListener: ((SelectGroupMember, Int) -> Unit)? = null

    //群成员item点击监听
    fun setOnGroupMemberItemClickListener(onGroupMemberItemClickListener: (SelectGroupMember, Int) -> Unit) {
        this.onGroupMemberItemClickListener = onGroupMemberItemClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SelectGroupMember) {
        // getItemPosition looks the item up in data; the click handler below reuses this value as
        // it stood at bind time.
        val itemPosition = getItemPosition(item)
        val userName = item.userName.length
        if (userName > 0) {
            holder.setText(R.id.item_choose_user_tv, item.userName)
        } else {
            holder.setText(R.id.item_choose_user_tv, "")
        }

        // The letter header shows only where a row's indexBar differs from the row above, so rows
        // lettered A, A, B show a header on the third row only; row 0 never shows one.
        holder.getView<ConstraintLayout>(R.id.index_layout).visibility =
            if (itemPosition != 0 && item.indexBar != getItem(itemPosition - 1).indexBar) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val itemIndexTv = holder.getView<AppCompatTextView>(R.id.item_index_tv)
        itemIndexTv.text = item.indexBar
        // A row with indexSelect set draws its letter in the highlight color; every other row
        // draws it in black.
        itemIndexTv.setTextColor(if (item.indexSelect) Color.parseColor("#B18455") else Color.BLACK)
        val itemChooseUserTv = holder.getView<RoundedImageView>(R.id.item_choose_user_img)
        if (item.faceUrl.isNotEmpty()) {
            GlideHelper.createGlideEngine()
                .loadCircleImage(
                    context,
                    item.faceUrl,
                    itemChooseUserTv, R.mipmap.im_defalut_head_icon
                )
        } else {
            itemChooseUserTv.setImageResource(R.mipmap.im_defalut_head_icon)
        }

        val itemChooseMember = holder.getView<AppCompatImageView>(R.id.item_choose_member_img)
        // The first row, when it is named "所有人", gets no check box; every other row shows one.
        itemChooseMember.visibility =
            if (itemPosition == 0 && item.userName == "所有人") View.GONE else View.VISIBLE

        itemChooseMember.setImageResource(
            if (item.check == 1) R.drawable.check_box_selected
            else R.drawable.check_box_unselected
        )

        holder.itemView.setOnClickListener {
            setDataChange(item)
            onGroupMemberItemClickListener?.let { it(item, itemPosition) }
        }
    }

    /**
     * 数据状态变更
     * @param item SelectGroupMember
     */
    private fun setDataChange(item: SelectGroupMember) {
        // Checking "所有人" while it is unchecked checks it and unchecks every other member; any
        // other click, including one that unchecks "所有人", just flips that item's check between 0
        // and 1.
        if (item.userName == "所有人" && item.check == 0) {
            for (mInfo in data) {
                if (mInfo.userName == "所有人") {
                    mInfo.check = 1
                } else {
                    mInfo.check = 0
                }
            }
        } else {
            item.check = if (item.check == 1) 0 else 1
        }
        notifyDataSetChanged()
    }

    //按索引刷新字母选中颜色
    fun setIndexSelectChange(index: Int) {
        for (itemIndex in data.indices) {
            // Compares against the list position, not the letter, so index 3 selects only data[3],
            // and an index outside the list clears every flag.
            data[itemIndex].indexSelect = index == itemIndex
        }
        notifyDataSetChanged()
    }
}
