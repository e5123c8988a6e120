/*
 * Settings screen for a one-to-one chat, opened with a serialized ChatInfo under "chatInfo". It
 * shows the chat name and a pin switch set from ConversationManagerKit. It asks
 * FindUserInfoPresenter for the other user's profile, and the avatar is filled in through
 * loadSuccess(FindUserByMobileModel). The switch pins the conversation held by ConversationHelper.
 * As a delete-message listener, it clears MessageHelper's data on loadSuccess(false) and changes
 * the result code, which onBackPressed returns to the caller.
 */
package com.mirinex.im.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.R
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImUserSettingActivityBinding
import com.mirinex.im.manager.MessageManager
import com.mirinex.im.message.helper.ConversationHelper
import com.mirinex.im.models.FindUserByMobileModel
import com.mirinex.im.presenter.FindUserInfoPresenter
import com.mirinex.im.ui.record.ChatRecordMainActivity
import com.gf.base.GlideHelper
import com.gf.base.helper.dismissLoading
import com.gf.base.util.DyToast
import com.gf.base.util.NoDoubleClickUtils
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.helper.MessageHelper
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class UserChatSettingActivity : IMBaseActivity(),
    MessageManager.OnDeleteMessageListener,
    FindUserInfoPresenter.ViewListener {


    private lateinit var mBinding: ImUserSettingActivityBinding
    //对方信息
    private lateinit var mChatInfo: ChatInfo
    /**
     * Built lazily, so the presenter is first created at the findUserById call in initView.
     */
    private val mPresenter: FindUserInfoPresenter by lazy {
        FindUserInfoPresenter(this, this)
    }
    /**
     * Result code returned on back: 1 by default, 4 once messages have been cleared.
     */
    private var resultOk = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImUserSettingActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        // Without extras the rest of setup stops here: no listeners are attached and no profile
        // request is made.
        val bundle = intent.extras ?: return
        mChatInfo = bundle.getSerializable("chatInfo") as ChatInfo

        mBinding.settingGroupNameTv.text = mChatInfo.chatName

        mBinding.switchButton.tintColor = Color.parseColor("#ffa3621c")
        mBinding.switchButton.backColor = resources.getColorStateList(R.color.color_state,theme)
        mBinding.switchButton.thumbColor = ColorStateList.valueOf(resources.getColor(R.color.white))

        // The checked state is set before the change listener is attached below, so this first
        // value does not call setConversationTop.
        mBinding.switchButton.isChecked =
            ConversationManagerKit.getInstance().isTopConversation(mChatInfo.id)

        // The shared conversation entry, for example the one stored by SplashActivity.startChat,
        // gets its isTop synced to the real pin state before the switch can pass it to
        // setConversationTop.
        val info = ConversationHelper.getInstance().conversationInfo
        if (info != null) {
            info.isTop =
                ConversationManagerKit.getInstance().isTopConversation(mChatInfo.id)
        }
        mPresenter.findUserById(mChatInfo.id)
        //聊天信息
        mBinding.chatRecordLayout.setOnClickListener {
            // Ignores rapid repeat taps so the record screen is not opened twice.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val intent = Intent(this@UserChatSettingActivity, ChatRecordMainActivity::class.java)
            intent.putExtra("chatInfo", mChatInfo)
            startActivity(intent)
        }

        // The new checked value is ignored. Both success and error callbacks are empty, so the
        // switch stays as the user left it even if pinning fails.
        mBinding.switchButton.setOnCheckedChangeListener { _, _ ->
            ConversationManagerKit.getInstance().setConversationTop(
                ConversationHelper.getInstance().conversationInfo,
                object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {

                    }
                })
        }

        mBinding.chatReportLayout.setOnClickListener {
            ARouter.getInstance().build("/user/feedback").navigation(mActivity)
        }
        mBinding.settingGroupImg.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            val postcard = ARouter.getInstance().build("/user/userInfoNew")
            postcard.withString("user_id", mChatInfo.id).navigation()
        }
    }

    /**
     * Only a false flag triggers the clear: the message helper data is emptied, a toast is shown,
     * the loading dialog is closed, and the result code becomes 4.
     */
    override fun loadSuccess(flag: Boolean) {
        if (!flag) {
            resultOk = 4
            MessageHelper.getInstance().clearDataSource()
            DyToast.showShort("清除完成")
            dismissLoading(this)
        }
    }


    /**
     * History messages are not used on this screen.
     */
    override fun getHistoryMessage(data: List<MessageInfo>?) {
    }

    /**
     * Returns resultOk to the caller, so it can tell whether messages were cleared (4) or not (1).
     */
    override fun onBackPressed() {
        setResult(resultOk)
        finish()
    }

    /**
     * A null headPortrait counts as length 0, so both null and empty values show the default user
     * icon instead of loading an image.
     */
    override fun loadSuccess(result: FindUserByMobileModel) {
        if ((result.headPortrait?.length ?: 0) > 0) {
            GlideHelper.createGlideEngine()
                .loadCircleHeadImage(
                    this,
                    result.headPortrait!!,
                    mBinding.settingGroupImg,
                    R.mipmap.default_user_icon
                )
        } else {
            mBinding.settingGroupImg.setImageResource(R.mipmap.default_user_icon)
        }
    }

    /**
     * A failed profile lookup is ignored, and the avatar view is left unchanged.
     */
    override fun loadFailure(msg: String) {
    }


}
