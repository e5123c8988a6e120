/*
 * Shows the member grid for building a group, with the owner at position 0. When the group id
 * starts with "GROUP", or none was set, the last cell becomes an add button. The screen configures
 * it through setGroupId, setShowDel and setDelCallback, and delete icons report the tapped
 * position through the callback. Once a group id is set, at most seven cells show.
 */
package com.mirinex.im.adapter

import android.graphics.Color
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.mirinex.im.models.UserMemberInfo
import com.gf.base.GlideHelper
import com.gf.base.util.NoDoubleClickUtils

class CreateGroupAdapter : BaseQuickAdapter<UserMemberInfo, BaseViewHolder>(R.layout.im_item_create_group_user,null) {

    /**
     * When this is 1, every delete icon is hidden. Any other value lets middle rows show one.
     */
    private var show: Int = 0

    private var onItemChildDelClickListener: OnItemChildDelClickListener? = null

    /**
     * Null means no id has been set, and that changes both the add-button rule and the cell cap.
     */
    private var groupId: String? = null

    interface OnItemChildDelClickListener{
        fun onDelClick(position: Int)
    }

    fun setDelCallback(callback: OnItemChildDelClickListener){
        onItemChildDelClickListener = callback
    }

    fun setShowDel(state: Int) {
        show = state
    }

    fun setGroupId(groupId: String){
        this.groupId = groupId
    }

    override fun convert(holder: BaseViewHolder, item: UserMemberInfo) {

        val clicks = holder.getView<AppCompatImageView>(R.id.del_member_info)
        // The first cell and the last visible cell never get a delete icon. For example, with 5
        // cells only positions 1 to 3 can show one.
        if(getItemPosition(item) == 0 || getItemPosition(item) == itemCount-1 || show == 1){
            clicks.visibility = View.GONE
        }else {
            clicks.visibility = View.VISIBLE
        }

        val currentGroupId = groupId
        // A set id that is empty or lacks the GROUP prefix renders every cell as a member. A null
        // id or a GROUP id turns the last cell into the add cell.
        if (currentGroupId != null && (currentGroupId.isEmpty() || !currentGroupId.startsWith("GROUP"))){
            // 头像姓名赋值
            setData(holder,item)
        } else {
            // 最后一项显示添加按钮
            if (getItemPosition(item) == itemCount-1){
                holder.setText(R.id.item_choose_user_tv,"添加")
                holder.setImageResource(R.id.item_choose_user_img, R.mipmap.im_add_user_icon)

                holder.setTextColor(R.id.item_choose_user_tv,Color.parseColor("#A3621C"))
            } else {
                setData(holder,item)
            }
        }

        clicks.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            onItemChildDelClickListener?.onDelClick(getItemPosition(item))
        }

    }

    private fun setData(holder: BaseViewHolder, item: UserMemberInfo) {
        holder.setText(R.id.item_choose_user_tv, item.userName)
        if (!item.faceUrl.isNullOrEmpty()) {
            GlideHelper.createGlideEngine().loadCircleImage(
                context, item.faceUrl,
                holder.getView(R.id.item_choose_user_img)
            )
        } else {
            holder.setImageResource(
                R.id.item_choose_user_img, R.mipmap.im_defalut_head_icon
            )
        }

        // 是否是群主
        if (getItemPosition(item) == 0) {
            holder.setTextColor(R.id.item_choose_user_tv, Color.parseColor("#A3621C"))
        } else {
            holder.setTextColor(R.id.item_choose_user_tv, Color.parseColor("#666666"))
        }
    }

    override fun getItemCount(): Int {
        groupId?.let {
            // The cap applies only when groupId is non-null: 10 members give 7 cells, and 4
            // members give 4.
            return if (data.size < 7){
                data.size
            } else {
                7
            }
        } ?: kotlin.run {
            return super.getItemCount()
        }
    }
}
