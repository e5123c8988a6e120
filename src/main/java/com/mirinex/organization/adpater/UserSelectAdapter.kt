/*
 * Renders a mixed list of department groups, users and divider rows in a user-picking screen.
 * getDefItemViewType classifies each item by its runtime class, onCreateDefViewHolder inflates the
 * matching layout and holder, and convert casts the item back and fills that holder. A group's
 * checkbox follows the bean's own isSelectAll flag, while a person's checkbox is read from
 * mPresenter on every bind. Because of this, the list must be rebound after the presenter's
 * selection changes for the checkboxes to update.
 */
package com.mirinex.organization.adpater

import android.graphics.Color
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
import com.mirinex.study.presenter.UserSelectPresenter
import com.gf.base.GlideHelper

class UserSelectAdapter(var mPresenter: UserSelectPresenter) :
    BaseQuickAdapter<Any, BaseViewHolder>(0) {
    private var TYPE_GROUP = 0
    private val TYPE_PERSON = 1
    private val TYPE_DIVIDING_LINE = 2
    /**
     * Any item that is neither a UserBean nor an OrganizationSelectBean becomes a divider row, so
     * separators can be any other object placed between entries.
     */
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

    /**
     * Any view type other than group or person falls through to the divider layout. That layout
     * gets a plain BaseViewHolder, so convert leaves it untouched.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == TYPE_GROUP) {
            return GroupViewHolder(parent.getItemView(R.layout.organization_select_group_item))
        }
        if (viewType == TYPE_PERSON) {
            return PersonViewHolder(parent.getItemView(R.layout.organization_select_person_item))
        }
        return BaseViewHolder(parent.getItemView(R.layout.organization_dividing_line))

    }

    /**
     * The holder subclass tells convert which cast to make, so each holder must be paired with the
     * item type chosen in getDefItemViewType; a mismatched pair would throw ClassCastException.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {

        if (holder is GroupViewHolder) {
            holder.setData(holder, item as OrganizationSelectBean)
        } else if (holder is PersonViewHolder) {
            // Selection is looked up by user id at bind time, so a recycled row shows the
            // presenter's current state rather than a stored flag.
            holder.setData(holder, item as UserBean,mPresenter.isSelectedUser((item as UserBean).id))
        }
    }

    class GroupViewHolder(view: View?) : BaseViewHolder(view!!) {
        fun setData(holder: BaseViewHolder, bean: OrganizationSelectBean) {
            holder.getView<TextView>(R.id.orgGroupNameText).text = bean.organization.deptName
            // Shows the count in parentheses, and a null userNumber becomes "(0)".
            holder.getView<TextView>(R.id.orgGroupMemberCountText).text = "(${bean.organization.userNumber?:0})"
            // A fully selected group shows the checked icon and one text color; otherwise it shows
            // the unchecked icon and the other color.
            if (bean.isSelectAll) {
                holder.setTextColor(R.id.orgGroupNextText, Color.parseColor("#999999"))
                holder.setImageResource(
                    R.id.groupSelectCheckBox,
                    R.drawable.organization_icon_checkbox_on
                )
            } else {
                holder.setTextColor(R.id.orgGroupNextText, Color.parseColor("#A3621C"))
                holder.setImageResource(
                    R.id.groupSelectCheckBox,
                    R.drawable.organization_icon_checkbox_off
                )
            }
        }
    }

    class PersonViewHolder(view: View?) : BaseViewHolder(view!!) {
        fun setData(holder: BaseViewHolder, bean: UserBean, isSelect: Boolean) {
            // A null or empty avatar loads the default drawable instead, and that drawable is also
            // passed as the last argument in both branches.
            if (!bean.avatar.isNullOrEmpty()) {
                GlideHelper.createGlideEngine().loadCircleImage(
                    holder.itemView.context,
                    bean.avatar!!,
                    holder.getView<ImageView>(R.id.personAvatarImage),
                    R.drawable.organization_default_user_icon
                )
            } else {
                GlideHelper.createGlideEngine().loadCircleImage(
                    holder.itemView.context,
                    R.drawable.organization_default_user_icon,
                    holder.getView<ImageView>(R.id.personAvatarImage),
                    R.drawable.organization_default_user_icon
                )
            }
            val tv_name = holder.getView<TextView>(R.id.personAvatarNameText)
            // A blank post name shows the name alone; for example, name "A" with post "B" gives "A
            // (B)".
            if (bean.postName.isNullOrBlank())
                tv_name.text = bean.name.toString()
            else
                tv_name.text = "${bean.name} (${bean.postName?:""})"
            if (isSelect) {
                holder.setImageResource(
                    R.id.userSelectCheckBox,
                    R.drawable.organization_icon_checkbox_on
                )
            } else {
                holder.setImageResource(
                    R.id.userSelectCheckBox,
                    R.drawable.organization_icon_checkbox_off
                )
            }
        }
    }
}
