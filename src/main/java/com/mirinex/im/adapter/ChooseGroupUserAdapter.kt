/*
 * Binds group members into rows of a choose list. The owner gets a badge and a highlighted name,
 * and each avatar loads as a circle, falling back to the default head icon.
 */
package com.mirinex.im.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.gf.base.GlideHelper
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo

class ChooseGroupUserAdapter : BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder>(R.layout.im_item_choose_group_user,null) {

    override fun convert(holder: BaseViewHolder, item: V2TIMGroupMemberFullInfo) {
        // Both branches set the badge and the text color because recycled rows would otherwise
        // keep the previous member's look.
        if (item.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER){
            holder.setVisible(R.id.item_choose_owner_tv,true)
            holder.setTextColor(R.id.item_choose_user_tv,Color.parseColor("#A3621C"))
        }else{
            holder.setVisible(R.id.item_choose_owner_tv,false)
            holder.setTextColor(R.id.item_choose_user_tv, Color.parseColor("#666666"))
        }
        holder.setText(R.id.item_choose_user_tv,item.nickName)
        val imageView = holder.getView<RoundedImageView>(R.id.item_choose_user_img)
        // An empty faceUrl skips Glide and shows the default icon directly. When a URL is present,
        // the same icon serves as the placeholder.
        if (item.faceUrl.isNotEmpty()){
            GlideHelper.createGlideEngine().loadCircleImage(context,item.faceUrl,imageView,R.mipmap.im_defalut_head_icon)
        }else{
            imageView.setImageResource(R.mipmap.im_defalut_head_icon)
        }

    }
}
