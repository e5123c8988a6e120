/*
 * Binds one search-result row per UserBean: a circular avatar, falling back to the default icon
 * when the URL is null or empty, a name line, and the full department name below it.
 */
package com.mirinex.organization.adpater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.organization.R
import com.mirinex.organization.models.UserBean
import com.gf.base.GlideHelper

class UserSearchResultAdapter : BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.organization_search_item) {

    override fun convert(holder: BaseViewHolder, item: UserBean) {

        val imageUrl = item.avatar
        if (imageUrl.isNullOrEmpty()) {
            GlideHelper.createGlideEngine().loadCircleImage(
                holder.itemView.context,
                R.drawable.organization_default_user_icon,
                holder.getView(R.id.userAvatarImage),
                R.drawable.organization_default_user_icon
            )
        } else {
            GlideHelper.createGlideEngine().loadCircleImage(
                holder.itemView.context, imageUrl,
                holder.getView(R.id.userAvatarImage),
                R.drawable.organization_default_user_icon
            )
        }

        val postName : String? = item.postName
        // Whitespace-only posts count as blank, so name "A" with post "B" shows "A (B)", but with
        // post "  " it shows just "A".
        if (postName.isNullOrBlank()) {
            holder.setText(R.id.userNameText,item.name.toString())
        } else {
            holder.setText(R.id.userNameText,"${item.name} (${postName})")
        }

        holder.setText(R.id.userDescText, item.deptAllName.toString())

    }

}
