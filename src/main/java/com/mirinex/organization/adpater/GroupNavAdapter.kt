/*
 * Renders a breadcrumb row of departments, each showing its name and member count. The first item
 * hides its leading icon. The last item gets its own colour when the list has more than one entry.
 */
package com.mirinex.organization.adpater

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.organization.R
import com.mirinex.organization.models.GroupNavBean

class GroupNavAdapter : BaseQuickAdapter<GroupNavBean, BaseViewHolder>(R.layout.organization_group_nav_item) {

    private val parentColor = Color.parseColor("#FFA3621C")
    private val currentColor = Color.parseColor("#FF999999")

    override fun convert(holder: BaseViewHolder, item: GroupNavBean) {

        holder.setText(R.id.groupNavName, item.deptName)
        holder.setText(R.id.groupNavNum, "(${item.deptNum})")
        holder.setGone(R.id.groupNavImage, holder.layoutPosition == 0)
        // The count is shown only when the list holds exactly one item; with two or more, every
        // count is hidden.
        holder.setGone(R.id.groupNavNum, data.size > 1)

        // A single item uses parentColor. Otherwise only the last position uses currentColor, so
        // with 3 items, positions 0 and 1 get parentColor and position 2 gets currentColor.
        if (getDefItemCount() == 1) {
            holder.setTextColor(R.id.groupNavName, parentColor)
        } else {
            if (holder.layoutPosition == getDefItemCount() - 1) {
                holder.setTextColor(R.id.groupNavName, currentColor)
            } else {
                holder.setTextColor(R.id.groupNavName, parentColor)
            }
        }
    }

}
