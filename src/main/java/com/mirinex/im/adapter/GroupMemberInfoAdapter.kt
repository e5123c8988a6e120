/*
 * Lists group members and hands both row actions, delete and details, to the listener given at
 * construction. Swipe-to-delete is off by default. It is enabled only for other members' rows,
 * when the group id starts with "GROUP" and the logged-in IM user equals adminId. setGroupId and
 * setAdminId therefore need to run before rows bind. A row is marked as owner only when it sits at
 * position 0 and has the owner role.
 */
package com.mirinex.im.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mirinex.im.R
import com.gf.base.GlideHelper
import com.gf.base.util.DyToast
import com.gf.base.util.NoDoubleClickUtils
import com.gf.base.view.ItemMenuLayout
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager

class GroupMemberInfoAdapter(private val callBack: OnItemViewClickListener) : BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder>(R.layout.im_item_choose_member_user, null) {

    // 群id
    private var groupId: String? = null

    /**
     * Rows whose userID equals this id never get the swipe action.
     */
    private var adminId:String? = null

    fun setGroupId(groupId: String){
        this.groupId = groupId
    }

    fun setAdminId(adminId:String){
        this.adminId = adminId
    }

    override fun convert(holder: BaseViewHolder, item: V2TIMGroupMemberFullInfo) {
        holder.setText(R.id.item_choose_user_tv,item.nickName)
        val rootLayout = holder.getView<ItemMenuLayout>(R.id.item_root_layout)

        if(!item.faceUrl.isNullOrEmpty()){

            // With a URL, the organization default user icon is the placeholder. Without one, the
            // IM default head icon is set directly.
            GlideHelper.createGlideEngine().loadCircleImage(context, item.faceUrl,
                holder.getView(R.id.item_choose_user_img), R.drawable.organization_default_user_icon)

        } else {
            holder.setImageResource(
                R.id.item_choose_user_img, R.mipmap.im_defalut_head_icon)
        }

        if(getItemPosition(item) == 0 && item.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER){
            holder.setTextColor(R.id.item_choose_user_tv,Color.parseColor("#A3621C"))
            holder.getView<AppCompatTextView>(R.id.item_choose_owner_tv).visibility = View.VISIBLE
        }else{
            holder.setTextColor(R.id.item_choose_user_tv,Color.parseColor("#666666"))
            holder.getView<AppCompatTextView>(R.id.item_choose_owner_tv).visibility = View.GONE
        }

        // Reset on every bind because rows are recycled; the checks below may enable it again.
        rootLayout.setSwipeEnable(false)

        // 判断是否为群id 并且该成员不是管理员
        if (!groupId.isNullOrEmpty() && groupId!!.startsWith("GROUP") && adminId != item.userID){
            // 如果当前登陆用户是群管理员
            if(V2TIMManager.getInstance().loginUser == adminId){
                rootLayout.setSwipeEnable(true)
            }
        }

        holder.getView<LinearLayout>(R.id.item_del_tv).setOnClickListener {

            // The menu closes before the double-click check, so even a filtered second tap still
            // closes it.
            rootLayout.smoothClose()
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // Owner rows are refused with a toast even if their swipe menu was opened, so
            // clickDelData never receives the owner.
            if(item.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_OWNER){
                DyToast.showShort("不能删除群主")
            }else{
                callBack.clickDelData(item)
            }
        }

        holder.getView<LinearLayout>(R.id.item_member_details).setOnClickListener {

            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            callBack.loadDataDetails(item)
        }

    }

    /**
     * @Description  处理item点击
     */
    interface OnItemViewClickListener{
        //删除群成员
        fun clickDelData(data: V2TIMGroupMemberFullInfo)
        //查看群成员详情
        fun loadDataDetails(data: V2TIMGroupMemberFullInfo)
    }
}
