/*
 * Binds user search results into rows showing avatar, name with an optional post, and department
 * path. Each row has two buttons: one opens the user's profile page by route, the other opens the
 * phone dialer. Both buttons ignore a click that NoDoubleClickUtils reports as a repeat.
 */
package com.mirinex.im.adapter

import android.content.Intent
import android.net.Uri

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.databinding.ImItemSearchUserBinding
import com.mirinex.im.models.UserModel
import com.gf.base.util.NoDoubleClickUtils
import com.h.android.utils.ImageLoadUtil

class UserSearchAdapter : BaseQuickAdapter<UserModel, BaseViewHolder>(R.layout.im_item_search_user){

    override fun convert(holder: BaseViewHolder, item: UserModel) {
        // The row is bound again on each convert call to reach the avatar and button views.
        val binding = ImItemSearchUserBinding.bind(holder.itemView)

        ImageLoadUtil.loadHttpImageCircle(holder.itemView.context, item.avatar, binding.userAvatarImage)

        // With name "Ann" and post "Lead" the row reads "Ann (Lead)"; a null or blank post shows
        // the name alone.
        if (item.postName.isNullOrBlank()){
            holder.setText(R.id.userNameText, "${item.name}")
        }else{
            holder.setText(R.id.userNameText, "${item.name} (${item.postName})")
        }

        holder.setText(R.id.userDescText, "${item.deptAllName}")

        binding.userIDCardText.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()){
                return@setOnClickListener
            }
            // The id is passed as a string under "user_id".
            ARouter.getInstance().build("/user/userInfoNew")
                .withString("user_id","${item.id}")
                .navigation()
        }

        binding.userPhoneImage.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()){
                return@setOnClickListener
            }

            // ACTION_DIAL only fills the number into the dialer and places no call; a null or
            // empty phone makes the click do nothing.
            if (!item.phone.isNullOrEmpty()){
                val intent = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + item.phone)
                )
                context.startActivity(intent)
            }
        }
    }
}
