/*
 * Lets the signed-in user pick members and create a work group on the IM service, then post a
 * welcome message to it. On start the stored login record is read and its user id is looked up
 * through the presenter. The result goes first in chooseUserList, followed by a trailing
 * placeholder item that opens the user picker when tapped. Picked users are merged in without
 * duplicates, and the placeholder is re-appended each time. On confirm the form is checked, the
 * group is created with every list entry except the placeholder, and a welcome text with offline
 * push data is sent before the screen closes.
 */
package com.mirinex.im.ui.group

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.mirinex.im.adapter.CreateGroupAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.databinding.ImActivityCreateGroupBinding
import com.mirinex.im.manager.IMManager
import com.mirinex.im.models.FindUserByMobileModel
import com.mirinex.im.models.UserMemberInfo
import com.mirinex.im.presenter.FindUserInfoPresenter
import com.mirinex.organization.activity.UserSelectActivity
import com.mirinex.organization.models.UserBean
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.model.LoginUserModel
import com.gf.base.util.DyToast
import com.gf.base.util.EmojiUtlis
import com.google.gson.Gson
import com.luck.picture.lib.tools.SPUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageContainerBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

class CreateGroupActivity : IMBaseActivity(), FindUserInfoPresenter.ViewListener {

    private lateinit var mBinding: ImActivityCreateGroupBinding

    private val mPresenter: FindUserInfoPresenter by lazy {
        FindUserInfoPresenter(this, this)
    }

    /**
     * Shared backing list for the grid. Index 0 is the current user once loaded, the last entry is
     * addBean whenever the list is shown, and picked members sit between.
     */
    private val chooseUserList = ArrayList<UserMemberInfo>()

    private lateinit var mAdapter: CreateGroupAdapter

    /**
     * Placeholder entry with userId "0". It is assigned only in initData, which runs from
     * loadSuccess, so the picker path that re-adds it is reachable only after that.
     */
    private lateinit var addBean: UserMemberInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityCreateGroupBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        mBinding.imChooseUserView.layoutManager = GridLayoutManager(this, 6)
        mAdapter = CreateGroupAdapter()
        mAdapter.setDelCallback(object : CreateGroupAdapter.OnItemChildDelClickListener {
            override fun onDelClick(position: Int) {
                // The shared list and the adapter's data both drop the same position. The count
                // then subtracts one so the placeholder is not counted: self, two members and the
                // placeholder make 4 entries and show 3人.
                chooseUserList.removeAt(position)
                mAdapter.data.removeAt(position)
                mAdapter.notifyDataSetChanged()
                mBinding.createGroupNumTv.text = "${chooseUserList.size - 1}人"
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == chooseUserList.size - 1) {
                chooseUserList.removeAt(chooseUserList.size - 1)
                val intent = Intent(this@CreateGroupActivity, UserSelectActivity::class.java)
                intent.putExtra("userId", V2TIMManager.getInstance().loginUser)
                startActivityForResult(intent,1000)
            }
        }
        mBinding.createConfirmBtn.setOnClickListener {
            createGroup()
        }
        // The current user id comes from the stored login JSON. If that parses to null, no lookup
        // runs and the list stays empty with no adapter attached.
        val userStr = SPUtils.getInstance("User").getString("UserInfo")
        val loginModel = Gson().fromJson(userStr, LoginUserModel::class.java)
        if (loginModel != null) {
            mPresenter.findUserInfo(loginModel.userId.toString())
        }
    }

    private fun initData() {
        //列表最最后添加一个空白item
        addBean = UserMemberInfo("0", "", "", 0)
        chooseUserList.add(addBean)
        mAdapter.setList(chooseUserList)
    }

    private fun createGroup(){
        val groupName = mBinding.createGroupNameEdit.text.toString()
        val groupExplain = mBinding.createGroupExplainEdit.text.toString()
        if (groupName.isEmpty()) {
            DyToast.showShort("请输入正确的群名称")
            return
        }

        // Names of 2 to 10 characters pass; an empty name is already caught just above with the
        // same message.
        if (groupName.length < 2 || groupName.length > 10) {
            DyToast.showShort("请输入正确的群名称")
            return
        }

        // The name is rejected whenever this helper returns true.
        if (EmojiUtlis.noContainsEmoji(groupName)) {
            DyToast.showShort("暂不支持特殊字符")
            return
        }

        if (groupExplain.isEmpty()) {
            DyToast.showShort("请输入群说明")
            return
        }

        if (groupExplain.length > 80) {
            DyToast.showShort("群说明过长")
            return
        }

        // The list holds the current user and the placeholder, so a size of 3 or more means at
        // least one other member was added. Self plus the placeholder gives 2, which fails.
        if (chooseUserList.size <= 2) {
            DyToast.showShort("请添加群成员")
            return
        }

        val groupInfo = V2TIMGroupInfo()
        groupInfo.groupName = groupName
        groupInfo.introduction = groupExplain
        groupInfo.groupType = V2TIMManager.GROUP_TYPE_WORK
        //生成自己的groupId
        groupInfo.groupID = "GROUP_${System.currentTimeMillis()}"
        // The loading indicator shown here is dismissed in both callbacks of createGroup.
        showLoading(this@CreateGroupActivity)
        val createMemberInfoList = ArrayList<V2TIMCreateGroupMemberInfo>()
        chooseUserList.forEachIndexed { index, userBean ->
            if (index == chooseUserList.size - 1) {
                return@forEachIndexed
            }
            val v2Info = V2TIMCreateGroupMemberInfo()
            v2Info.userID = userBean.userId
            createMemberInfoList.add(v2Info)
        }
        IMManager.getInstance().createGroup(groupInfo,createMemberInfoList,object :IRequestCallback<String>{
            override fun onRequestSuccess(groupId: String?) {
                dismissLoading(this@CreateGroupActivity)
                // The group id returned by the create call becomes the target of the welcome
                // message.
                createNotifyMsg(groupId!!)
            }

            override fun onRequestFailed(code: String?, desc: String?) {
                dismissLoading(this@CreateGroupActivity)
                DyToast.showShort("创建失败")
            }
        })

    }

    private fun createNotifyMsg(groupId:String) {
        //发送一条群聊消息：欢迎小伙伴进入群聊
        val message = MessageInfoUtil.buildTextMessage("欢迎小伙伴进入群聊")
        message.isSelf = true
        message.isRead = true


        //自定义消息模型
        val messageBean = OfflineMessageContainerBean()
        val entity = OfflineMessageBean()
        entity.content = message.extra.toString()
        entity.sender = message.fromUser
        entity.nickname = TUIKitConfigs.getConfigs().generalConfig.userNickname
        entity.faceUrl = TUIKitConfigs.getConfigs().generalConfig.userFaceUrl
        messageBean.entity = entity
        entity.chatType = V2TIMConversation.V2TIM_GROUP
        // This replaces the fromUser value set a few lines earlier, so the push payload's sender
        // holds the group id.
        entity.sender = groupId

        /**
         * 离线推送
         */
        val v2OfflinePushInfo = V2TIMOfflinePushInfo().apply {
            // The container bean travels as UTF-8 JSON in the push ext field.
            val ext = Gson().toJson(messageBean).toByteArray(Charsets.UTF_8)
            this.ext = ext
            this.androidOPPOChannelID = "mirinex"
        }
        val timMessage = message.timMessage
        IMManager.getInstance()
            .sendCustomMessage(
                msg = timMessage,
                receiver = null,
                groupID = groupId,
                priority = 0,
                onlineUserOnly = false,
                offlinePushInfo = v2OfflinePushInfo,
                resultCallback = object :IRequestCallback<V2TIMMessage>{
                    override fun onRequestSuccess(msg: V2TIMMessage?) {
                        DyToast.showShort("创建成功")
                        // The screen closes only after the welcome message is sent; a successful
                        // group creation alone does not close it.
                        this@CreateGroupActivity.finish()
                    }

                    // On a send failure nothing is shown and the screen stays open, even though
                    // the group was already created.
                    override fun onRequestFailed(code: String?, desc: String?) {

                    }
                }
            )
    }

    //选择用户属性返回生成建群对象
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null data, as from a cancelled pick, leaves list null. No users are added, but the
        // placeholder is still re-appended below.
        val list =
            data?.getParcelableArrayListExtra<UserBean>("RESULT_USER_LIST")
        list?.forEach {
            // Ids already in the list are skipped, including the current user at index 0.
            if (!containsId(it.id.toString())) {
                chooseUserList.add(
                    UserMemberInfo(
                        "${it.id}", it.name,
                        it.avatar, 0
                    )
                )
            }
        }
        // Counted before the placeholder goes back, so it shows members only.
        mBinding.createGroupNumTv.text = "${chooseUserList.size}人"
        chooseUserList.add(addBean)
        mAdapter.setList(chooseUserList)
    }

    private fun containsId(id: String): Boolean {
        // Returns false for a blank id or an empty list without scanning.
        if (id.isBlank() || chooseUserList.isEmpty()) return false
        return chooseUserList.any { it.userId == id }
    }

    override fun loadSuccess(mData: FindUserByMobileModel) {
        // The current user goes to index 0 so it stays ahead of later picks.
        chooseUserList.add(
            0, UserMemberInfo(
                mData.userId?.toString(), mData.name,
                mData.headPortrait, 0
            )
        )
        // The adapter is attached only here, so the grid shows nothing until this lookup succeeds.
        // initData then appends the placeholder after the count is set.
        mBinding.imChooseUserView.adapter = mAdapter
        mAdapter.setList(chooseUserList)
        mBinding.createGroupNumTv.text = "${chooseUserList.size}人"
        initData()
    }

    /**
     * A failed lookup leaves the grid without an adapter or placeholder.
     */
    override fun loadFailure(msg: String) {

    }
}
