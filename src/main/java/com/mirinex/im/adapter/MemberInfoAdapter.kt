/*
 * Renders group member rows with an avatar, a name and a swipe-to-delete menu, and hands delete
 * and detail taps back to the host through OnItemViewClickListener. The row at position 0 gets its
 * own text colour and an owner label. Swiping is switched on for every row only when the logged-in
 * user's id equals that first item's userId.
 */
package com.mirinex.im.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.models.UserMemberInfo
import com.gf.base.GlideHelper
import com.gf.base.util.DyToast
import com.gf.base.view.ItemMenuLayout
import com.tencent.imsdk.v2.V2TIMManager

class MemberInfoAdapter(private val callBack: OnItemViewClickListener) :
    BaseQuickAdapter<UserMemberInfo, BaseViewHolder>(R.layout.im_item_choose_member_user, null) {

    /**
     * Implemented by the host screen; the adapter only forwards the tapped item and never changes
     * its own list.
     */
    interface OnItemViewClickListener {
        fun clickDelData(data: UserMemberInfo)
        fun loadDataDetails(data: UserMemberInfo)
    }

    override fun convert(holder: BaseViewHolder, item: UserMemberInfo) {
        holder.setText(R.id.item_choose_user_tv, item.userName)

        val rootLayout = holder.getView<ItemMenuLayout>(R.id.item_root_layout)

        // A null or empty faceUrl falls back to a bundled head icon; otherwise Glide loads a
        // circular image with its own placeholder.
        if (!item.faceUrl.isNullOrEmpty()) {
            GlideHelper.createGlideEngine()
                .loadCircleImage(
                    context,
                    item.faceUrl,
                    holder.getView(R.id.item_choose_user_img),
                    R.drawable.organization_default_user_icon
                )
        } else {
            holder.setImageResource(R.id.item_choose_user_img, R.mipmap.im_defalut_head_icon)
        }

        // Both branches set the text colour and the label visibility, so a recycled holder never
        // keeps the styling of the position it showed before.
        if (getItemPosition(item) != 0) {
            holder.setTextColor(R.id.item_choose_user_tv, Color.parseColor("#666666"))
            holder.getView<AppCompatTextView>(R.id.item_choose_owner_tv).visibility = View.GONE
        } else {
            holder.setTextColor(R.id.item_choose_user_tv, Color.parseColor("#A3621C"))
            holder.getView<AppCompatTextView>(R.id.item_choose_owner_tv).visibility = View.VISIBLE
        }

        //只有当前登录用户是群主（第一项）时才可以侧滑
        rootLayout.isSwipeEnable = V2TIMManager.getInstance().loginUser == getItem(0).userId


        holder.getView<LinearLayout>(R.id.item_del_tv).setOnClickListener {
            rootLayout.smoothClose()//关闭开着的侧滑菜单
            // The menu is closed in both cases; an item whose role is 400 gets a toast and the
            // callback is not called.
            if (item.role == 400) {
                DyToast.showShort("不能删除群主")
            } else {
                callBack.clickDelData(item)
            }
        }

        //点击item，进入人资资料
        holder.getView<LinearLayout>(R.id.item_member_details).setOnClickListener {
            callBack.loadDataDetails(item)
        }
    }

}
