/*
 * Shows departments and people in one list. getDefItemViewType picks the view type from each
 * item's class, and onCreateDefViewHolder builds the matching holder subclass. convert then
 * dispatches on the holder's type and casts the item to the matching bean. The layout id passed to
 * super is 0 because the holders are built here.
 */
package com.mirinex.organization.adpater

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.organization.R
import com.mirinex.organization.models.OrganizationBean
import com.mirinex.organization.models.UserBean
import com.gf.base.GlideHelper

class OrganizationAdapter : BaseQuickAdapter<Any, BaseViewHolder>(0) {

    /**
     * Starts at 0 and has a private setter; no shown code changes it, so it works as a constant.
     */
    var TYPE_GROUP = 0
        private set
    val TYPE_PERSON = 1

    override fun getDefItemViewType(position: Int): Int {
        val data = getItem(position)
        // Anything that is not a UserBean gets the group type, so the item must be an
        // OrganizationBean or the cast in convert fails.
        return if (data is UserBean) TYPE_PERSON else TYPE_GROUP
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == TYPE_GROUP) {
            GroupViewHolder(parent.getItemView(R.layout.organization_group_item))
        } else {
            PersonViewHolder(parent.getItemView(R.layout.organization_person_item))
        }

    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (holder is GroupViewHolder) {
            holder.setData(holder, item as OrganizationBean)
        } else if (holder is PersonViewHolder) {
            holder.setData(holder, item as UserBean)
        }
    }


    class GroupViewHolder(view: View?) : BaseViewHolder(view!!) {

        fun setData(helper: BaseViewHolder, bean: OrganizationBean) {
            helper.getView<TextView>(R.id.orgGroupNameText).text = bean.deptName
            // A null userNumber is shown as "(0)".
            helper.getView<TextView>(R.id.orgGroupMemberCountText).text = "(${bean.userNumber ?: 0})"
        }
    }


    class PersonViewHolder(view: View?) : BaseViewHolder(view!!) {

        fun setData(holder: BaseViewHolder, bean: UserBean) {

            val imageUrl = bean.avatar
            // A null or empty avatar loads the default icon. The default icon is also passed as
            // the last argument in both branches.
            if (imageUrl.isNullOrEmpty()) {
                GlideHelper.createGlideEngine().loadCircleImage(
                    holder.itemView.context,
                    R.drawable.organization_default_user_icon,
                    holder.getView(R.id.personAvatarImage),
                    R.drawable.organization_default_user_icon
                )
            } else {
                GlideHelper.createGlideEngine().loadCircleImage(
                    holder.itemView.context, imageUrl,
                    holder.getView(R.id.personAvatarImage),
                    R.drawable.organization_default_user_icon
                )
            }

            val tv_name = holder.getView<TextView>(R.id.personAvatarNameText)
            val postName: String? = bean.postName
            // A blank postName shows only the name; otherwise the row reads, for example, "A (B)"
            // for name A and post B.
            if (postName.isNullOrBlank()) {
                tv_name.text = bean.name.toString()
            } else {
                tv_name.text = "${bean.name} (${postName})"
            }
        }
    }


}
