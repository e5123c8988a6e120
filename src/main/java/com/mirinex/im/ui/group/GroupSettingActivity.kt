/*
 * Shows and edits the settings of one group chat. It reads the chat info, conversation id and
 * index from the intent extras, then on every resume fetches the group profile, shares it through
 * ConversationHelper, fills the labels and button visibility, and then loads the member grid. The
 * pin and quiet switches, invites, quit, clear-history and disband change state on the IM side.
 * ChatTopPresenter and MessageManager report back through the ViewListener and
 * OnDeleteMessageListener overrides. Each exit passes a result code in resultOk, and most actions
 * need groupInfo, which stays null until a profile load succeeds.
 */
package com.mirinex.im.ui.group

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.R
import com.mirinex.im.adapter.CreateGroupAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.databinding.ImActivityGroupSettingBinding
import com.mirinex.im.manager.IMManager
import com.mirinex.im.manager.MessageManager
import com.mirinex.im.manager.UnreadHelper
import com.mirinex.im.message.helper.ConversationHelper
import com.mirinex.im.models.LocalGroupInfo
import com.mirinex.im.models.UserMemberInfo
import com.mirinex.im.presenter.ChatTopPresenter
import com.mirinex.im.ui.conversation.ConversationManager
import com.mirinex.im.ui.record.ChatRecordMainActivity
import com.mirinex.im.utils.UserHelper
import com.mirinex.organization.activity.UserSelectActivity
import com.mirinex.organization.models.UserBean
import com.gf.base.dialog.CommonDialog
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.util.DyToast
import com.gf.base.util.NoDoubleClickUtils
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.helper.MessageHelper
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import java.io.Serializable

/**
 * 群聊会话设置
 **/
class GroupSettingActivity : IMBaseActivity(), MessageManager.OnDeleteMessageListener, ChatTopPresenter.ViewListener {

    private lateinit var mBinding: ImActivityGroupSettingBinding
    /**
     * LoadSir state wrapped around rootLayout; it switches to the success state only once a
     * non-empty profile result arrives.
     */
    private var register: LoadService<*>? = null
    /**
     * Data behind the member grid: the owner at index 0, then the other members, then addBean as
     * the last tile for ids starting with "GROUP". containsId also searches it to skip people who
     * are already members.
     */
    private var chooseUserList = ArrayList<UserMemberInfo>()
    /**
     * Replaced wholesale by each member load rather than merged.
     */
    private var memberInfoList = ArrayList<V2TIMGroupMemberFullInfo>()
    private lateinit var mChatInfo: ChatInfo
    /**
     * Null until loadGroupData succeeds; disband, the quiet switch and checkUserRole do nothing
     * while it is null.
     */
    private var groupInfo: V2TIMGroupInfo? = null
    private lateinit var mAdapter: CreateGroupAdapter
    /**
     * Placeholder member with userId "0" that setAdapterData appends as the trailing "add" tile.
     */
    private var addBean: UserMemberInfo? = null
    private lateinit var conversationId: String
    /**
     * Number of grid columns for the member avatars.
     */
    private val spanCount = 7
    /**
     * Request code that ties onActivityResult back to the UserSelectActivity launch.
     */
    private val REQUEST_CODE_LOCAL = 1000
    private var index: Int = 0

    /**
     * Lazily built with this activity as both context and listener, so destroyGroup results arrive
     * in destroyGroupSuccess or loadFailure.
     */
    val mPresenter: ChatTopPresenter by lazy { ChatTopPresenter(this, this) }
    /**
     * Makes setViewByData push the name and introduction into ConversationHelper only on the first
     * successful load of this screen.
     */
    private var isNeedUpdate: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityGroupSettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Registered before initView so the load service wraps the layout before any listener or
        // request uses it.
        register = LoadSir.getDefault().register(mBinding.rootLayout)
        initView()
    }

    private fun initView() {

        mBinding.imChooseUserView.layoutManager = GridLayoutManager(this, spanCount)
        mAdapter = CreateGroupAdapter()
        mAdapter.setShowDel(1)
        mBinding.imChooseUserView.adapter = mAdapter
        addBean = UserMemberInfo("0","", "", 0)


        // Everything below needs the extras; without them setup stops here and mChatInfo and
        // conversationId stay unset.
        val bundle = intent.extras?:return

        mChatInfo = bundle.getSerializable("chatInfo") as ChatInfo
        // toString on a missing extra yields the text "null" rather than a null value.
        conversationId = bundle.getString("conversation_id").toString()
        index = bundle.getInt("conversation_index", 0)
        // Leaving goes through a confirm dialog; quitGroup runs only after the user confirms.
        mBinding.quitGroupTv.setOnClickListener {
            val dialog = CommonDialog(mActivity)
            dialog.setTitleViewVisible(true)
            dialog.setContent("您确认要退出该群组吗？")
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnConfirmListener(object : CommonDialog.OnConfirmListener {
                override fun onClick(dialog: CommonDialog) {
                    dialog.dismiss()
                    quitGroup()
                }
            })
            dialog.show()
        }


        // Both switches get the same tint, track state list and white thumb.
        mBinding.switchButton.setTintColor(Color.parseColor("#ffa3621c"))
        mBinding.switchButton.setBackColor(resources.getColorStateList(R.color.color_state, theme))
        mBinding.switchButton.setThumbColor(ColorStateList.valueOf(resources.getColor(R.color.white, null)))
        mBinding.quietButton.setTintColor(Color.parseColor("#ffa3621c"))
        mBinding.quietButton.setBackColor(resources.getColorStateList(R.color.color_state, theme))
        mBinding.quietButton.setThumbColor(ColorStateList.valueOf(resources.getColor(R.color.white, null)))

        // The initial pin state comes from ConversationManagerKit's local list. It is copied into
        // the shared ConversationInfo, which the pin switch later hands back to
        // setConversationTop.
        mBinding.switchButton.isChecked = ConversationManagerKit.getInstance().isTopConversation(mChatInfo.id)
        val conversationInfo = ConversationHelper.getInstance().conversationInfo
        conversationInfo?.isTop = ConversationManagerKit.getInstance().isTopConversation(mChatInfo.id)

        mBinding.groupMemberTv.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener

            val intent = Intent(this, GroupMemberInfoActivity::class.java)
            intent.putExtra("chatInfo", mChatInfo as Serializable)
            // adminUser is cleared on every resume and set again only after members load, so a
            // quick tap can pass a null owner id.
            intent.putExtra("user_id", adminUser?.userId)
            intent.putExtra("group_id", mChatInfo.id)
            startActivity(intent)
        }

        mBinding.transferGroupTv.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            val intent = Intent(this, TransferGroupOwnerActivity::class.java)
            intent.putExtra("chatInfo", mChatInfo as Serializable)
            intent.putExtra("user_id", adminUser?.userId)
            intent.putExtra("group_id", mChatInfo.id)
            startActivity(intent)
        }

        // Details and announcement screens open only when checkUserRole lets the current role
        // through.
        mBinding.settingGroupDetails.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            checkUserRole(GroupDetailsActivity::class.java)
        }

        mBinding.groupNoticeLayout.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            checkUserRole(GroupAnnouncementActivity::class.java)
        }


        mBinding.clearChatRecordTv.setOnClickListener {
            val dialog = CommonDialog(mActivity)
            dialog.setTitleViewVisible(true)
            dialog.setContent("您确认要清除吗？")
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnConfirmListener(object : CommonDialog.OnConfirmListener {
                override fun onClick(dialog: CommonDialog) {
                    dialog.dismiss()
                    clearChatRecord();
                }
            })
            dialog.show()
        }

        // Report opens the feedback route through ARouter with no extras.
        mBinding.chatReportLayout.setOnClickListener {
            ARouter.getInstance().build("/user/feedback").navigation(mActivity)
        }
        mBinding.chatRecordLayout.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) return@setOnClickListener
            val intent = Intent(this, ChatRecordMainActivity::class.java)
            intent.putExtra("group_id", mChatInfo.id)
            intent.putExtra("chatInfo", mChatInfo as Serializable)
            startActivity(intent)
        }

        // Only the last position, the add tile, reacts. It first drops that tile from
        // chooseUserList so the duplicate check sees real members only. With 3 members plus the
        // tile, itemCount is 4, so tapping position 3 opens the picker.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == adapter.itemCount - 1) {
                val id: String = mChatInfo.id
                if (id.indexOf("GROUP") == 0) {
                    if (chooseUserList.size>0)chooseUserList.removeAt(chooseUserList.size - 1)
                    val intent = Intent(this, UserSelectActivity::class.java)
                    startActivityForResult(intent, REQUEST_CODE_LOCAL)
                }
            }
        }

        // isChecked is not passed on; setConversationTop works from the shared ConversationInfo
        // whose isTop was set during setup, and its result callbacks do nothing.
        mBinding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            ConversationManagerKit.getInstance().setConversationTop(ConversationHelper.getInstance().conversationInfo, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {

                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {

                }

            })
        }

        // Checking sends receive option 2, the value setViewByData reads as quiet on, and
        // unchecking sends 0. On success UnreadHelper records the option under the key "group_"
        // plus groupID and sets that key's unread count to 0, or removes both entries again.
        mBinding.quietButton.setOnCheckedChangeListener { _, isChecked ->
            if (groupInfo == null) return@setOnCheckedChangeListener
            if (isChecked) {
                IMManager.getInstance().setGroupReceiveMessageOpt(groupInfo!!.groupID, 2, object : IRequestCallback<Any> {
                    override fun onRequestSuccess(t: Any?) {
                        dismissLoading()
                        UnreadHelper.getInstance().addConversationOpt("group_" + groupInfo?.groupID, 2)
                        UnreadHelper.getInstance().addUnread("group_" + groupInfo?.groupID, 0)
                    }

                    override fun onRequestFailed(code: String?, message: String?) {

                    }
                })

            } else {
                IMManager.getInstance().setGroupReceiveMessageOpt(groupInfo!!.groupID, 0, object : IRequestCallback<Any> {
                    override fun onRequestSuccess(t: Any?) {
                        dismissLoading()
                        UnreadHelper.getInstance().removeConversationOpt("group_" + groupInfo?.groupID)
                        UnreadHelper.getInstance().removeUnread("group_" + groupInfo?.groupID)
                    }

                    override fun onRequestFailed(code: String?, message: String?) {
                        dismissLoading()
                    }
                })
            }
            V2TIMManager.getConversationManager().getConversation(conversationId, object : V2TIMValueCallback<V2TIMConversation> {
                override fun onError(code: Int, desc: String?) {
                }

                override fun onSuccess(p0: V2TIMConversation?) {
                }

            })
        }

        // Needs a loaded profile, then confirms and asks the presenter to destroy the group;
        // finishing happens in destroyGroupSuccess.
        mBinding.disbandGroupTv.setOnClickListener {
            if (groupInfo == null) return@setOnClickListener
            val dialog = CommonDialog(mActivity)
            dialog.setTitleViewVisible(true)
            dialog.setContent("您确认要解散群组吗？")
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnConfirmListener(object : CommonDialog.OnConfirmListener {
                override fun onClick(dialog: CommonDialog) {
                    dialog.dismiss()
                    groupInfo?.groupID?.let { mPresenter.destroyGroup(it) }
                }
            })
            dialog.show()
        }

    }

    /**
     * Public and Meeting groups open the target only for role 400 or 300, and Work groups open it
     * for anyone. Any other type, or no profile yet, does nothing.
     */
    private fun checkUserRole(open: Class<*>) {
        if (groupInfo?.groupType == "Public" || groupInfo?.groupType == "Meeting") {
            if (groupInfo?.role != 400 && groupInfo?.role != 300) {
                return
            }
            updateGroupInfo(open)
        } else if (groupInfo?.groupType == "Work") {
            updateGroupInfo(open)
        }
    }

    private fun updateGroupInfo(open: Class<*>) {
        val intent = Intent(this, open)
        // The !! holds because checkUserRole only gets here after groupType matched a string,
        // which needs a non-null groupInfo. This local copy shadows the field.
        val groupInfo = LocalGroupInfo(groupInfo?.groupID, groupInfo?.groupName, groupInfo?.introduction, groupInfo?.notification, groupInfo!!.role)
        intent.putExtra("group_info", groupInfo as Parcelable)
        // The target screen gets the conversation id along with a parcelable snapshot of the
        // profile.
        intent.putExtra("conversation_id", conversationId)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // Cleared so setMemberData looks for the owner again. Reloading on each resume shows edits
        // made on the details or announcement screens.
        adminUser = null
        loadGroupData()

    }


    /**
     * 获取群组资料
     */
    private fun loadGroupData() {

        // Only one id is requested, so only the first result is read.
        IMManager.getInstance().getGroupsInfo(arrayListOf(mChatInfo.id), object : IRequestCallback<List<V2TIMGroupInfoResult>> {
            override fun onRequestSuccess(data: List<V2TIMGroupInfoResult>?) {

                // An empty result returns before showSuccess, so the load state stays as it was.
                if (data.isNullOrEmpty()) return

                // The field is set before the null check, so a result with a null profile clears
                // an earlier one.
                groupInfo = data[0].groupInfo
                register?.showSuccess()
                if (groupInfo == null) return
                val groupInfo = groupInfo!!
                ConversationHelper.getInstance().setGroupInfo(groupInfo)
                setViewByData(groupInfo)
                // Members load after the profile because the owner id in the profile decides which
                // member goes first.
                loadGroupMember(groupInfo)
            }

            override fun onRequestFailed(code: String?, message: String?) {
                Log.e("test", "----onRequestFailed1----" + message)
            }

        })

    }

    /**
     * Group owner as a grid entry; the member and transfer screens also receive its userId.
     */
    private var adminUser: UserMemberInfo? = null

    private fun loadGroupMember(data: V2TIMGroupInfo) {
        // Cleared up front so the grid does not mix old and new members while the request runs.
        if (chooseUserList.size>0)chooseUserList.clear()
        IMManager.getInstance().getGroupMemberList(mChatInfo.id, 0, 0L, object : IRequestCallback<V2TIMGroupMemberInfoResult> {
            override fun onRequestSuccess(t: V2TIMGroupMemberInfoResult?) {
                memberInfoList.clear()
                memberInfoList = t?.memberInfoList as ArrayList<V2TIMGroupMemberFullInfo>
                // The profile is passed along because the owner id sorts the list.
                setMemberData(memberInfoList, data)
            }

            override fun onRequestFailed(code: String?, message: String?) {
                Log.e("test", "----onRequestFailed----" + message)
            }
        })

    }


    private fun setViewByData(data: V2TIMGroupInfo) {

        mBinding.settingGroupNameTv.text = data.groupName
        val model: ConversationInfo? = ConversationManager.getInstance().getConversationById(data.groupID)

        // The avatar is drawn only if the local conversation list already knows this group.
        if (model != null) mBinding.settingGroupImg.setConversation(model)
        if (isNeedUpdate) {
            ConversationHelper.getInstance().setGroupName(data.groupName)
            ConversationHelper.getInstance().setGroupDetail(data.introduction)
            // Flipped after the first push, so later resumes leave ConversationHelper's name and
            // detail as they are.
            isNeedUpdate = !isNeedUpdate
        }

        mBinding.settingGroupContentTv.text = "群组说明 : " + data.introduction
        mBinding.groupMemberTv.text = "查看" + data.memberCount + "名群成员"
        mBinding.groupNoticeTv.text = data.notification

        // Reads the field, which here is the same object as data.
        mBinding.quietButton.isChecked = groupInfo?.recvOpt == 2


        // Quit shows for non-owners of "GROUP" ids, transfer for the owner of any group, and
        // disband for the owner of a "GROUP" id. For example, the owner of "GROUP_x" sees transfer
        // and disband but not quit.
        if (data.owner != V2TIMManager.getInstance().loginUser && data.groupID.indexOf("GROUP") == 0) {
            mBinding.quitGroupTv.visibility = View.VISIBLE
        } else mBinding.quitGroupTv.visibility = View.GONE

        if (data.owner == V2TIMManager.getInstance().loginUser) mBinding.transferGroupTv.visibility = View.VISIBLE else mBinding.transferGroupTv.visibility = View.GONE

        if (data.owner == V2TIMManager.getInstance().loginUser && data.groupID.indexOf("GROUP") == 0) mBinding.disbandGroupTv.visibility = View.VISIBLE else mBinding.disbandGroupTv.visibility = View.GONE


    }

    /**
     * Builds grid entries from the members, putting the owner first.
     */
    private fun setMemberData(memberInfoList: List<V2TIMGroupMemberFullInfo>, data: V2TIMGroupInfo) {
        chooseUserList.clear()
        memberInfoList.forEach {
            val userInfo = UserMemberInfo( it.userID.toString(), it.nickName, it.faceUrl, it.role)
            if (data.owner == it.userID) {
                adminUser = userInfo
                chooseUserList.add(0,userInfo)
            } else chooseUserList.add(userInfo)
        }

        // If the owner is not in the member list, the owner's profile is fetched on its own and
        // put first, and the grid is refreshed again once it arrives.
        if (adminUser==null) {
            UserHelper.getInstance().getUserInfo(data.owner) {
                if (it != null) {
                    adminUser = UserMemberInfo(it.userID, it.nickName, it.faceUrl, it.role)
                    chooseUserList.add(0,adminUser!!)
                    setAdapterData()
                }
            }
        }
        setAdapterData()
    }


    private fun setAdapterData() {
        mAdapter.setGroupId(mChatInfo.id)
        // Only ids starting with "GROUP" get the add tile, which matches the id check in the item
        // click handler.
        if (mChatInfo.id.indexOf("GROUP") == 0) {
            chooseUserList.add(addBean!!)
        }
        mAdapter.setList(chooseUserList)
        mAdapter.notifyDataSetChanged()
    }


    /**
     * Result code for the caller: 1 by default, 4 after clearing history, 5 after quitting, 6
     * after disbanding.
     */
    private var resultOk = 1;
    /**
     * 退出群组
     */
    fun quitGroup() {
        // Reachable only from the quit button, which setViewByData shows after groupInfo is
        // loaded.
        showLoading()
        IMManager.getInstance().quitGroup(groupInfo!!.groupID, object : IRequestCallback<Any> {
            override fun onRequestSuccess(t: Any?) {
                DyToast.showShort("退出成功")
                // Removes the local conversation using the index and info held by
                // ConversationHelper, then finishes with code 5.
                ConversationManagerKit.getInstance().deleteConversation(ConversationHelper.getInstance().index, ConversationHelper.getInstance().conversationInfo)
                dismissLoading()
                resultOk = 5;
                setResult(resultOk)
                finish()
            }

            override fun onRequestFailed(code: String?, message: String?) {
                DyToast.showShort(message)
                dismissLoading()
            }


        })

    }
    override fun onBackPressed() {
        val intent = Intent()
        // Returns the latest group name so the caller can refresh its title, together with
        // whatever resultOk the last action left.
        if (groupInfo!=null)  intent.putExtra("group_name",groupInfo!!.groupName)
        setResult(resultOk,intent)
        finish()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the user picker is handled.
        if (requestCode == REQUEST_CODE_LOCAL && resultCode == Activity.RESULT_OK) {
            val result = ArrayList<UserMemberInfo>()

            val parcelableArrayListExtra: ArrayList<UserBean>? = data?.getParcelableArrayListExtra("RESULT_USER_LIST")
            parcelableArrayListExtra?.forEach {
                // Picked users who are already in the grid are skipped. Picking A and B when A is
                // a member invites only B.
                if (!containsId(it.id.toString())) {
                    result.add(UserMemberInfo(it.id.toString(), it.name, it.avatar, 0))
                }
            }

            if (result.isNotEmpty()) {

                val userIdList = ArrayList<String>()
                result.forEach {
                    userIdList.add(it.userId!!)
                }

                // On success the member list reloads so the new members appear in the grid.
                IMManager.getInstance().inviteGroupMember(groupInfo!!.groupID, userIdList, object : IRequestCallback<List<V2TIMGroupMemberOperationResult>> {
                    override fun onRequestSuccess(data: List<V2TIMGroupMemberOperationResult>?) {
                        DyToast.showShort("邀请成功")
                        loadGroupMember(groupInfo!!)
                    }

                    override fun onRequestFailed(code: String?, message: String?) {
                        DyToast.showShort("邀请失败")
                    }

                })

            }

        }
    }

    private fun containsId(id: String): Boolean {
        // A blank id or an empty grid counts as not present; otherwise it scans userIds one by
        // one.
        if (id.isBlank() || chooseUserList.isEmpty()) return false
        var isContains = false
        for (i in chooseUserList) {
            if (i.userId == id) {
                isContains = true
                break
            }
        }
        return isContains
    }


    /**
     * 删除聊天记录Call back
     */
    override fun getHistoryMessage(data: List<MessageInfo>?) {

    }

    /**
     * MessageManager calls this after clearChatRecord; only a non-error result shows the toast,
     * sets code 4 and empties MessageHelper's data source.
     */
    override fun loadSuccess(isError: Boolean) {

        if (!isError) {
            DyToast.showShort("清除完成")
            resultOk = 4
            MessageHelper.getInstance().clearDataSource()
            dismissLoading()
        }
    }

    override fun loadChatTopSuccess(isTop: Boolean) {
        // Mirrors the presenter's pin result on the switch and toasts which way it went.
        mBinding.switchButton.isChecked = isTop
        if (isTop) DyToast.showShort("置顶成功") else DyToast.showShort("取消置顶")
    }

    override fun destroyGroupSuccess() {
        // The caller gets code 6 and this screen closes.
        resultOk = 6
        setResult(resultOk)
        finish()
    }

    override fun loadFailure(errorMessage: String?) {
        // Empty or null messages are not shown.
        if (errorMessage!=null && errorMessage.isNotEmpty())DyToast.showShort(errorMessage)
    }

    /**
     * 清除聊天记录
     */
    fun clearChatRecord() {
        showLoading()
        // Registers this activity as the callback before deleting. It falls back to mChatInfo.id
        // when no profile is loaded, and the result arrives in loadSuccess.
        MessageManager.getInstance()
            .setCallBack(this)
            .delHistoryMessage(
                2,
                groupInfo?.groupID ?: mChatInfo.id,
                mChatInfo.id
            );
    }


}
