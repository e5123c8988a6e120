/*
 * Shows a group member's profile: it reads a user id from the launching intent, asks
 * FindUserInfoPresenter for that user's details, and fills the layout through the loadSuccess or
 * loadFailure callbacks. A LoadSir service wraps the scroll view to switch between loading, error
 * and content states, and its retry action asks the presenter again. Once data arrives, click
 * handlers open an avatar preview, a personnel-file page, a one-to-one chat or the phone dialer.
 */
package com.mirinex.im.ui.group

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.R
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityGroupUserInfoBinding
import com.mirinex.im.message.helper.ConversationHelper
import com.mirinex.im.models.FindUserByMobileModel
import com.mirinex.im.presenter.FindUserInfoPresenter
import com.mirinex.im.ui.ChatActivity
import com.mirinex.im.views.SelectMediaTypePopup
import com.gf.base.GlideHelper
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyToast
import com.gf.base.util.NoDoubleClickUtils
import com.h.android.utils.ImageLoadUtil
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * 群员信息详情
 *
 *  @过时 用新的页面UserInfoNewActivity.kt
 */
@Deprecated(message = "使用新的类- user/src/main/java/com/mirinex/user/activity/UserInfoNewActivity.kt")
class GroupUserInfoActivity : IMBaseActivity(), FindUserInfoPresenter.ViewListener {

    private lateinit var mBinding: ImActivityGroupUserInfoBinding
    lateinit var userId: String
    /**
     * Built on first use with this activity as both context and result listener, so answers come
     * back to loadSuccess or loadFailure.
     */
    private val mPresenter: FindUserInfoPresenter by lazy {
        FindUserInfoPresenter(this, this)
    }
    /**
     * Assigned in initLoadSir, which must run before the first request so that both presenter
     * callbacks can use it.
     */
    private lateinit var register: LoadService<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityGroupUserInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The template turns a missing extra into the text "null", so userId is always a non-null
        // String.
        userId = "${intent.getStringExtra("user_id")}"
        // Needs mBinding, because the load service wraps userScroll, and must come before
        // findUserInfo.
        initLoadSir()
        mPresenter.findUserInfo(userId)
    }

    private fun initLoadSir() {
        // The lambda runs on retry from a callback view such as the error state: it shows the
        // loading state and repeats the same request.
        register = LoadSir.getDefault().register(mBinding.userScroll) {
            register.showCallback(LoadingCallBack::class.java)
            mPresenter.findUserInfo(userId)
        }
    }

    override fun loadSuccess(mData: FindUserByMobileModel) {
        // Switches the wrapped scroll view from the loading or error state to its content.
        register.showSuccess()
        val headPortrait = mData.headPortrait
        if (headPortrait.isNullOrEmpty()) {
            mBinding.headPortrait.setImageResource(R.mipmap.default_user_icon)
        } else {
            val helper = GlideHelper.createGlideEngine();
            helper.loadImage(
                this, headPortrait,
                mBinding.headPortrait, R.mipmap.default_user_icon
            )
            //点击事件
            var lastClickTime: Long = 0
            val clickDelayTime: Int = 1000
            mBinding.headPortrait.setOnClickListener {
                val curClickTime = System.currentTimeMillis()
                // Throttles preview taps to one per second: a tap 500 ms after an accepted tap is
                // ignored, and one 1000 ms after is accepted.
                if (curClickTime - lastClickTime >= clickDelayTime) {
                    lastClickTime = curClickTime
                    ARouter.getInstance().build("/user/image_preview")
                        .withString("imageArray", headPortrait)
                        .navigation()
                }
            }
        }
        mBinding.username.setText(mData.name)
        // Only "M" shows male; any other value, null included, shows female.
        mBinding.userGender.setText(if (mData.sex == "M") "男" else "女")
        val userNumber = mData.userNumber
        if (userNumber.isNullOrEmpty()) {
            mBinding.workNo.setText("工号:  --")
        } else {
            mBinding.workNo.setText("工号:  " + mData.userNumber)
        }

        mBinding.mobilePhone.setText(mData.phone)

        val entryTime = mData.entryTime
        if (entryTime.isNullOrEmpty()) {
            mBinding.entryTime.setText("入职时间: --")
        } else {
            mBinding.entryTime.setText("入职时间:  " + mData.entryTime)
        }

        mBinding.departmentName.setText(mData.deptAllName)
        mBinding.mainDuties.setText(mData.postName)

        val rankVO = mData.rankVO
        // Hides the whole grade block when the user has no rank data.
        if (null == rankVO) {
            mBinding.gradeGroup.visibility = View.GONE
        } else {
            mBinding.gradeGroup.visibility = View.VISIBLE
            val string = getString(R.string.user_grade)
            mBinding.grade.text = String.format(string, rankVO.rankNum?.toString())
            val title1 = rankVO.title1
            if (!title1.isNullOrEmpty()) {
                mBinding.gradeText.text = title1
            }
            ImageLoadUtil.loadHttpImage(this, rankVO.medalPictureUrl, mBinding.gradeImage)
            // A null officialRank is shown as level 0 of the star drawable.
            mBinding.gradeStar.setImageLevel(rankVO.officialRank ?: 0)
            mBinding.gradeDescribe.text = rankVO.confer
        }

        // Asks the user provider through ARouter whether the current account has advanced
        // authorization, which decides if the personnel-file entry is shown.
        val isAdvancedAuth =
            ARouter.getInstance().navigation(IUserProvider::class.java).getIsAdvancedAuth()
        mBinding.personnelFiles.visibility = if (isAdvancedAuth) View.VISIBLE else View.GONE
        // A separate throttle for the personnel-file button, using the same one-second rule as the
        // avatar preview.
        var lastClickTime: Long = 0
        val clickDelayTime: Int = 1000
        mBinding.personnelFiles.setOnClickListener {
            val curClickTime = System.currentTimeMillis()
            if (curClickTime - lastClickTime >= clickDelayTime) {
                lastClickTime = curClickTime
                ARouter.getInstance().build("/user/user_info_detail")
                    .withString("userId", userId).navigation(this)
            }
        }

        /**
         * 发起聊天
         */
        mBinding.sendChatTv.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // Registers a c2c conversation for this user with ConversationHelper before opening
            // ChatActivity.
            val conversation = ConversationInfo()
            conversation.conversationId = "c2c_$userId"
            conversation.id = userId
            ConversationHelper.getInstance().setConversationInfo(0, conversation)
            val chatInfo = ChatInfo()
            // Type 1 is used here and sent again as the "type" extra, alongside a conversation id
            // built from the loaded user's id.
            chatInfo.type = 1
            chatInfo.id = "${mData.userId}"
            chatInfo.chatName = mData.name!!
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra("chatInfo", chatInfo)
            intent.putExtra("conversation_id", "c2c_" + chatInfo.id)
            intent.putExtra("type", 1)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            this.startActivity(intent)
        }

        /**
         * 拨打电话
         */
        mBinding.mobilePhone.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            chooseCallType()
        }
    }

    /**
     * 选择拨打电话的方式
     */
    private fun chooseCallType() {
        // Reuses the media-type popup as a call menu: the first button reads as a phone call and
        // the video item is hidden.
        val selectFileTypePopup = SelectMediaTypePopup(this)
        selectFileTypePopup.setButtonText("拨打电话", "")
        selectFileTypePopup.hideVideoItem()
        selectFileTypePopup.setCall(object : SelectMediaTypePopup.SelectPopupCall {
            override fun selectItem(index: Int, text: String) {
                // Only the first item, index 0, does anything; any other selection is ignored.
                when (index) {
                    0 -> {
                        /**
                         * 普通拨打电话
                         */
                        callPhone()
                    }
                    else -> {

                    }
                }
            }
        })
        selectFileTypePopup.show()
    }

    private fun callPhone() {
        // Reads the number back from the displayed view text, which loadSuccess filled from the
        // loaded phone field.
        val phone = mBinding.mobilePhone.text
        if (phone.isNullOrEmpty()) {
            return
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so no call-phone permission
        // is requested.
        val dialIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        startActivity(dialIntent)
    }

    override fun loadFailure(msg: String) {
        DyToast.showShort(msg)
        // Shows the error state, from which a retry runs the reload lambda registered in
        // initLoadSir.
        register.showCallback(ErrorCallBack::class.java)
    }
}
