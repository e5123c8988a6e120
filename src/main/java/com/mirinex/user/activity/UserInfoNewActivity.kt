/*
 * Shows a user profile screen in one of two modes, chosen by the "user_id" intent extra: another
 * user's details with call and chat actions, or the logged-in user's own center with settings and
 * an avatar change. onCreate wires the views and asks the presenter for data, by id for another
 * user or by mobile for self. userInfo then fills in the names, the hard-work badges, the
 * background tier animation and the rank from the LoginUserModel, and keeps that model in
 * userData. The avatar path runs from chooseCameraType through selectImage and the picker callback
 * to an upload, and updateHeadPortrait shows the new image and saves it through IUserProvider.
 * callPhone and sendChatMsg read userData, so they depend on userInfo having run first.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.mirinex.im.message.helper.ConversationHelper
import com.mirinex.im.views.SelectMediaTypePopup
import com.mirinex.user.R
import com.mirinex.user.adapter.HardDataAdapter
import com.mirinex.user.data.HardData
import com.mirinex.user.data.UserSP
import com.mirinex.user.databinding.UserInfoNewActivityBinding
import com.mirinex.user.models.FileUploadModel
import com.mirinex.user.presenter.UserInfoPresenter
import com.gf.base.GlideEngine
import com.gf.base.GlideHelper
import com.gf.base.IntentConstant
import com.gf.base.SubmitUtils
import com.gf.base.dialog.showLoadingDialog
import com.gf.base.model.LoginUserModel
import com.gf.base.router.RouterConstant
import com.gf.base.router.provider.IUserProvider
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.h.android.utils.ImageLoadUtil
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

@Route(path = RouterConfig.UserModule.USER_INFO_NEW)
class UserInfoNewActivity : UserBaseActivity(), UserInfoPresenter.ViewListener {
    private lateinit var mBinding: UserInfoNewActivityBinding
    /**
     * Wraps the root view for loading and retry states; userInfo switches it to the content with
     * showSuccess.
     */
    private lateinit var loadService: LoadService<Any>
    /**
     * Null until the first userInfo call; callPhone and sendChatMsg read it afterwards.
     */
    private var userData: LoginUserModel? = null
    /**
     * Holds the "user_id" extra passed through a string template, so a missing extra becomes the
     * text "null"; every mode check therefore rejects both an empty value and "null".
     */
    internal lateinit var userId: String
    /**
     * Set in userInfo from avatar for another user, or from headPortrait for one's own profile.
     */
    internal var headImg: String? = null
    /**
     * Built on first use, which is the first data request in onCreate; both arguments are this
     * activity.
     */
    private val mPresenter: UserInfoPresenter by lazy {
        UserInfoPresenter(
            this,
            this
        )
    }
    private var manager: GridLayoutManager? = null
    /**
     * Rebuilt on every userInfo call with one entry per badge: crowns first, then suns, moons and
     * stars.
     */
    private val hardList = ArrayList<HardData>()
    private val mAdapter: HardDataAdapter by lazy { HardDataAdapter() }
    private val onResultCallbackListener: OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            // Only the first picked item is used; an empty result does nothing, so no loading
            // dialog appears.
            override fun onResult(result: MutableList<LocalMedia>) {
                if (result.isNotEmpty()) {
                    val localMedia = result[0]
                    LogUtils.d(Gson().toJson(localMedia))
                    // Prefers the compressed file when the picker produced one, and otherwise uses
                    // the real path.
                    val compressedImagePath = if (localMedia.isCompressed) {
                        localMedia.compressPath
                    } else {
                        localMedia.realPath
                    }
                    showLoadingDialog()
                    mPresenter.uploadFile(compressedImagePath)
                }
            }

            override fun onCancel() {
                // 取消
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserInfoNewActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The retry callback reloads by id when the screen was opened for another user's id, and
        // via findUserByMobile otherwise.
        loadService = LoadSir.getDefault().register(mBinding.root) {
            if (userId.isNotEmpty() && "null" != userId) {
                mPresenter.findUserInfo(userId)
            } else {
                mPresenter.findUserByMobile()
            }
        }
        // For example, no extra gives userId "null", which selects own-profile mode everywhere
        // below.
        userId = "${intent.getStringExtra("user_id")}"
        mBinding.userHardView.adapter = mAdapter
        mBinding.userHardView.addItemDecoration(object : RecyclerView.ItemDecoration() {})

        // 1 秒内的重复点击不响应
        var userSetLastClickTime = 0L
        mBinding.userSetTv.setOnClickListener {
            val now = System.currentTimeMillis()
            // Worked example: if the last accepted tap was at 5000 ms, a tap at 5800 gives 800 and
            // is ignored, while a tap at 6200 gives 1200 and is accepted. The starting value of 0
            // lets the first tap through, and each button keeps its own timestamp.
            if (now - userSetLastClickTime > 1000) {
                userSetLastClickTime = now
                ARouter.getInstance().build(RouterConstant.SETTING_MAIN_ACTIVITY).navigation()
            }
        }
        var userHeadLastClickTime = 0L
        mBinding.userHeadImg.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - userHeadLastClickTime > 1000) {
                userHeadLastClickTime = now
                // The avatar can be changed only on one's own profile; for another user the tap
                // just updates the timestamp.
                if (userId.isEmpty() || "null" == userId) {
                    chooseCameraType()
                }
            }
        }
        var personnelFilesLastClickTime = 0L
        mBinding.personnelFiles.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - personnelFilesLastClickTime > 1000) {
                personnelFilesLastClickTime = now
                // Passes the viewed user's id, or the logged-in id for one's own profile, with
                // IS_ME set to "2" for another user and "1" for self.
                ARouter.getInstance().build(RouterConstant.PERSONNEL_FILES_ACTIVITY)
                    .withString(IntentConstant.ID, if (userId.isNotEmpty() && "null" != userId) userId else UserSP.loginUserId.toString())
                    .withString(
                        IntentConstant.IS_ME,
                        if (userId.isNotEmpty() && "null" != userId) "2" else "1"
                    )
                    .navigation()
            }
        }
        var backLastClickTime = 0L
        mBinding.backImg.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - backLastClickTime > 1000) {
                backLastClickTime = now
                finish()
            }
        }
        var userCallLastClickTime = 0L
        mBinding.userCallTv.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - userCallLastClickTime > 1000) {
                userCallLastClickTime = now
                chooseCallType()
            }
        }
        var userSendMsgLastClickTime = 0L
        mBinding.userSendMsg.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - userSendMsgLastClickTime > 1000) {
                userSendMsgLastClickTime = now
                sendChatMsg()
            }
        }
        // Viewing another user hides settings and shows the call/chat row, and shows personnel
        // files only when the provider reports advanced auth. One's own profile always shows them.
        if (userId.isNotEmpty() && "null" != userId) {
            mBinding.titleTv.text = "查看信息"
            mPresenter.findUserInfo(userId)
            mBinding.setLayout.visibility = View.GONE
            mBinding.callLayout.visibility = View.VISIBLE
            if (ARouter.getInstance().navigation(IUserProvider::class.java).getIsAdvancedAuth()) {
                mBinding.personnelFiles.visibility = View.VISIBLE
            } else {
                mBinding.personnelFiles.visibility = View.GONE
            }
        } else {
            mBinding.titleTv.text = "个人中心"
            mPresenter.findUserByMobile()
            mBinding.setLayout.visibility = View.VISIBLE
            mBinding.callLayout.visibility = View.GONE
            mBinding.personnelFiles.visibility = View.VISIBLE
        }
    }

    /**
     * Transparent status bar with dark icons drawn over the page.
     */
    override fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(com.mirinex.im.R.color.transparent)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Each call replaces the promise button's listener, so its debounce time starts over; the page
     * URL is SubmitUtils.MANY_PROMISE followed by result.id.
     */
    override fun userInfo(result: LoginUserModel) {
        loadService.showSuccess()
        var sexData: String?
        userData = result
        var userPromiseLastClickTime = 0L
        mBinding.userPromiseTv.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - userPromiseLastClickTime > 1000) {
                userPromiseLastClickTime = now
                ARouter.getInstance().build(RouterConstant.WEB_VIEW_ACTIVITY)
                    .withString(IntentConstant.URL, SubmitUtils.MANY_PROMISE + result.id)
                    .withString(IntentConstant.TITLE, "多义承诺")
                    .navigation()
            }
        }


        // Own profile only: the personnel files label gets result.infoComp appended.
        if (userId.isEmpty() || "null" == userId) {
            mBinding.personnelFiles.text = "人事档案 ${result.infoComp}"
        }

        // The two modes read different fields: avatar and sexDesc for another user, headPortrait
        // and sex for self.
        headImg = if (userId.isNotEmpty() && "null" != userId) {
            result.avatar
        } else {
            result.headPortrait
        }
        // A null or empty URL falls back to the default icon, and the same icon is also passed to
        // the engine.
        if (!headImg.isNullOrEmpty()) {
            val engine = GlideHelper.createGlideEngine()
            engine.loadImage(
                this,
                headImg!!,
                mBinding.userHeadImg,
                com.mirinex.im.R.mipmap.default_user_icon
            )
        } else {
            mBinding.userHeadImg.setImageResource(com.mirinex.im.R.mipmap.default_user_icon)
        }
        sexData = if (userId.isNotEmpty() && "null" != userId) {
            result.sexDesc
        } else {
            result.sex
        }
        mBinding.userNameTv.text = result.name
        mBinding.userGenderTv.text = sexData
        mBinding.userPositionTv.text = result.postName
        val hardWorkLevelModel = result.hardWorkLevel
        mBinding.userHardTv.text = hardWorkLevelModel?.overtimeNum.toString()
        // An overtimeNum of 4 or more shows the outer head image, the same threshold at which the
        // tier animations below begin.
        mBinding.userHeadOutImg.visibility =
            if (hardWorkLevelModel!!.overtimeNum >= 4) View.VISIBLE else View.GONE
        hardList.clear()
        // The counts are floats truncated by toInt. For example, crownNum 1, sunNum 2.7 and
        // moonNum 0.5 give [4, 3, 3], because 0.5 passes the > 0f check but 1..0 is empty.
        if (hardWorkLevelModel.crownNum > 0f) {
            for (i in 1..hardWorkLevelModel.crownNum.toInt()) {
                hardList.add(HardData(4))
            }
        }

        if (hardWorkLevelModel.sunNum > 0f) {
            for (i in 1..hardWorkLevelModel.sunNum.toInt()) {
                hardList.add(HardData(3))
            }
        }
        if (hardWorkLevelModel.moonNum > 0f) {
            for (i in 1..hardWorkLevelModel.moonNum.toInt()) {
                hardList.add(HardData(2))
            }
        }
        if (hardWorkLevelModel.starNum > 0f) {
            for (i in 1..hardWorkLevelModel.starNum.toInt()) {
                hardList.add(HardData(1))
            }
        }
        // The column count is the badge count capped at 10: 3 badges give 3 columns in one row,
        // and 14 give 10 columns over two rows (10 and 4). With no badges, the layout manager and
        // setList are left alone.
        if (hardList.isNotEmpty()) {
            var maxSpan = 10
            if (hardList.size < maxSpan) {
                maxSpan = hardList.size
            }
            manager = GridLayoutManager(this@UserInfoNewActivity, maxSpan)
            mBinding.userHardView.layoutManager = manager
            mAdapter.setList(hardList)
        }
        // The tiers step by powers of four: below 4 gives the default background with no
        // animation, 4–15 star, 16–63 moon, 64–255 sun, and 256 and up crown. For example,
        // overtimeNum 20 plays moon.json with images from moon/.
        if (hardWorkLevelModel.overtimeNum < 4) {
            mBinding.bgView.setBackgroundResource(R.drawable.user_bg_default)
        } else if (hardWorkLevelModel.overtimeNum >= 4 && hardWorkLevelModel.overtimeNum < 16) {
            mBinding.userHeadLottie.setAnimation("star.json")
            mBinding.userHeadLottie.setImageAssetsFolder("star/")
            mBinding.userHeadLottie.playAnimation()
            mBinding.bgView.setBackgroundResource(R.drawable.user_star_bg)
        } else if (hardWorkLevelModel.overtimeNum >= 16 && hardWorkLevelModel.overtimeNum < 64) {
            mBinding.userHeadLottie.setAnimation("moon.json")
            mBinding.userHeadLottie.setImageAssetsFolder("moon/")
            mBinding.userHeadLottie.playAnimation()
            mBinding.bgView.setBackgroundResource(R.drawable.user_moon_bg)
        } else if (hardWorkLevelModel.overtimeNum >= 64 && hardWorkLevelModel.overtimeNum < 256) {
            mBinding.userHeadLottie.setAnimation("sun.json")
            mBinding.userHeadLottie.setImageAssetsFolder("sun/")
            mBinding.userHeadLottie.playAnimation()
            mBinding.bgView.setBackgroundResource(R.drawable.user_sun_bg)
        } else {
            mBinding.userHeadLottie.setAnimation("crown.json")
            mBinding.userHeadLottie.setImageAssetsFolder("crown/")
            mBinding.userHeadLottie.playAnimation()
            mBinding.bgView.setBackgroundResource(R.drawable.user_crown_bg)
        }
        mBinding.userWorkNumberTV.text = result.userNumber
        mBinding.userJoinTimeTv.text = result.entryTime
        mBinding.userPhoneNumberTv.text = result.phone
        mBinding.userDepartmentTv.text = result.deptAllName
        val rankModel = result.rankVO
        // The rank block is shown only when rankVO is present, and is filled in below under the
        // same condition.
        if (rankModel != null) {
            mBinding.rankLayout.visibility = View.VISIBLE
        } else {
            mBinding.rankLayout.visibility = View.GONE
        }
        if (rankModel != null) {
            mBinding.userGradeTv.text = rankModel.confer
            mBinding.userGradeNameTv.text = rankModel.title1
            mBinding.userGradeTitle.text = "${rankModel.rankNum}级"
            ImageLoadUtil.loadHttpImage(
                this,
                rankModel.medalPictureUrl,
                mBinding.userGradeImg,
            )
            // A null officialRank maps to level 0; setImageLevel picks the matching level of the
            // star drawable.
            val officialRank = rankModel.officialRank ?: 0
            mBinding.userGradeStar.setImageLevel(officialRank)
        }
    }

    /**
     * Shows the uploaded image, or the default icon when fileUrl is null or empty. It then saves
     * fileUrl as the avatar in IUserProvider and re-saves the provider's current name, sex and
     * phone unchanged.
     */
    override fun updateHeadPortrait(fileUploadModel: FileUploadModel) {
        if (!fileUploadModel.fileUrl.isNullOrEmpty()) {
            val engine = GlideHelper.createGlideEngine()
            engine.loadImage(
                this,
                fileUploadModel.fileUrl!!,
                mBinding.userHeadImg,
                com.mirinex.im.R.mipmap.default_user_icon
            )
        } else {
            mBinding.userHeadImg.setImageResource(com.mirinex.im.R.mipmap.default_user_icon)
        }
        val iUserProvider = ARouter.getInstance().navigation(
            IUserProvider::class.java
        )
        iUserProvider.saveUserInfo(
            iUserProvider.userUserName,
            fileUploadModel.fileUrl,
            iUserProvider.userSex,
            iUserProvider.userPhone
        )
    }

    /**
     * 选择照片/拍摄方式
     */
    fun chooseCameraType() {
        // Button index 0 opens the camera, and any other index opens the gallery.
        val selectFileTypePopup = SelectMediaTypePopup(this)
        selectFileTypePopup.setButtonText("拍照", "从手机相册选择")
        selectFileTypePopup.setCall { index, _ ->
            if (index == 0) {
                //拍照
                selectImage(true)
            } else {
                //图库
                selectImage(false)
            }
        }
        selectFileTypePopup.show()
    }

    /**
     * 选择拍照、图片
     */
    private fun selectImage(isCamera: Boolean) {
        // Both paths limit the pick to one image with cropping and compression on, and report to
        // onResultCallbackListener; the gallery path hides its own camera entry with
        // isCamera(false).
        val pictureSelector = PictureSelector.create(this@UserInfoNewActivity)
        if (isCamera) {
            //拍照
            pictureSelector
                .openCamera(PictureConfig.TYPE_IMAGE)
                .imageEngine(GlideEngine.createGlideEngine()) //加载图片引擎
                .maxSelectNum(1) //可选择图片张数
                .isCompress(true) //设置是否压缩
                .isEnableCrop(true) //设置是否裁剪
                .hideBottomControls(false) //不隐藏底部控制栏
                .forResult(onResultCallbackListener)
        } else {
            //相册
            pictureSelector.openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isEnableCrop(true) //设置是否裁剪
                .hideBottomControls(false) //不隐藏底部控制栏
                .isCompress(true) //设置是否压缩
                .forResult(onResultCallbackListener)
        }
    }

    /**
     * 拨打电话
     */
    fun chooseCallType() {
        // Reuses the media popup with an empty second label and the video item hidden; only index
        // 0 does anything.
        val selectFileTypePopup = SelectMediaTypePopup(this)
        selectFileTypePopup.setButtonText("拨打电话", "")
        selectFileTypePopup.hideVideoItem()
        selectFileTypePopup.setCall { index, _ ->
            if (index == 0) {
                //拨打电话
                callPhone()
            }
        }
        selectFileTypePopup.show()
    }

    /**
     * 拨打电话
     *
     */
    private fun callPhone() {
        // Uses the phone from the last loaded user; before any result, or with no number, it
        // returns without opening anything.
        val phone = userData?.phone
        if (phone.isNullOrEmpty()) return
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:$phone")
        )
        startActivity(intent)
    }

    fun sendChatMsg() {
        // The conversation id is "c2c_" plus userId, so userId 42 gives "c2c_42"; the same id is
        // passed to the chat route below.
        val conversationInfo = ConversationInfo()
        conversationInfo.conversationId = "c2c_$userId"
        conversationInfo.id = userId
        // Registers the conversation with ConversationHelper at index 0 before navigating.
        ConversationHelper.getInstance().setConversationInfo(0, conversationInfo)
        val chatInfo = ChatInfo()
        chatInfo.type = 1
        chatInfo.id = userId
        // The chat title comes from userData, so this expects userInfo to have already stored a
        // result.
        chatInfo.chatName = userData?.name!!
        // The chat route gets chatInfo serialized with type 1, the conversation id and type 1, and
        // is launched with FLAG_ACTIVITY_NEW_TASK.
        ARouter.getInstance().build("/im/im_chat")
            .withSerializable("chatInfo", chatInfo)
            .withString("conversation_id", "c2c_$userId")
            .withInt(
                "type",
                1
            )
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }
}
