/*
 * Displays the groups and users already picked, using the same class-based row typing as the
 * selection list but with its own layouts and no checkboxes. A group row shows only the department
 * name. A person row shows the avatar and the name with an optional post. Other objects are drawn
 * as dividers.
 */
package com.mirinex.organization.adpater

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.organization.R
import com.mirinex.organization.models.OrganizationSelectBean
import com.mirinex.organization.models.UserBean
import com.gf.base.GlideHelper

class UserSelectedAdapter : BaseQuickAdapter<Any, BaseViewHolder>(0) {

    /**
     * Readable from outside, with TYPE_PERSON, so callers can compare getItemViewType results
     * against the group and person types.
     */
    var TYPE_GROUP = 0
        private set
    val TYPE_PERSON = 1
    private val TYPE_DIVIDING_LINE = 2
    override fun getDefItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UserBean -> {
                TYPE_PERSON
            }
            is OrganizationSelectBean -> {
                TYPE_GROUP
            }
            else -> {
                TYPE_DIVIDING_LINE
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == TYPE_GROUP) {
            return GroupViewHolder(parent.getItemView(R.layout.organization_selected_group_item))
        }
        if (viewType == TYPE_PERSON) {
            return PersonViewHolder(parent.getItemView(R.layout.organization_selected_person_item))
        }
        return BaseViewHolder(parent.getItemView(R.layout.organization_dividing_line))

    }
    /**
     * Divider holders match neither branch and get no binding.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        if (holder is GroupViewHolder) {
            holder.setData(holder, item as OrganizationSelectBean)
        } else if (holder is PersonViewHolder) {
            holder.setData(holder, item as UserBean)
        }
    }


    class GroupViewHolder(view: View?) : BaseViewHolder(view!!) {

        fun setData(holder: BaseViewHolder, bean: OrganizationSelectBean) {
            holder.getView<TextView>(R.id.groupNameText).text = bean.organization.deptName
        }
    }

    class PersonViewHolder(view: View?) : BaseViewHolder(view!!) {
        fun setData(holder: BaseViewHolder, bean: UserBean) {
            // If there is no avatar, the default icon is used as the image source as well as the
            // final argument.
            if (!bean.avatar.isNullOrEmpty()) {
                GlideHelper.createGlideEngine().loadCircleImage(
                    holder.itemView.context,
                    bean.avatar!!,
                    holder.getView<ImageView>(R.id.userAvatarImage),
                    R.drawable.organization_default_user_icon
                )
            }else{
                GlideHelper.createGlideEngine().loadCircleImage(
                    holder.itemView.context,
                    R.drawable.organization_default_user_icon,
                    holder.getView<ImageView>(R.id.userAvatarImage),
                    R.drawable.organization_default_user_icon
                )
            }
            val userNameText = holder.getView<TextView>(R.id.userNameText)
            // A blank or null post name shows only the name; otherwise the post follows the name
            // in parentheses.
            if (bean.postName.isNullOrBlank())
                userNameText.text = bean.name.toString()
            else
                userNameText.text = "${bean.name} (${bean.postName?:""})"
        }
    }
}
