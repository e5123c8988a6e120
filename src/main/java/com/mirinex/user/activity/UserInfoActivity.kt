/*
 * Shows the signed-in user's profile screen and lets the user replace their avatar. onCreate
 * registers a load-state wrapper, wires up debounced navigation buttons and the avatar button,
 * then asks the presenter to fetch the user. The presenter replies through userInfo, which fills
 * the views and binds the toolbar button to the returned data, and through updateHeadPortrait
 * after an upload. To change the avatar, a two-choice popup opens the picture selector, then
 * onResultCallbackListener chooses a file path, shows a loading dialog and passes the path to the
 * presenter for upload.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.mirinex.im.R
import com.mirinex.im.views.SelectMediaTypePopup
import com.mirinex.user.databinding.UserInfoActivityBinding
import com.mirinex.user.models.FileUploadModel
import com.mirinex.user.presenter.UserInfoPresenter
import com.gf.base.GlideEngine
import com.gf.base.GlideHelper
import com.gf.base.dialog.showLoadingDialog
import com.gf.base.model.LoginUserModel
import com.gf.base.router.provider.IUserProvider
import com.google.gson.Gson
import com.h.android.utils.ImageLoadUtil
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

@Deprecated("新的类替换 UserInfoNewActivity")
@Route(path = RouterConfig.UserModule.USER_INFO)
class UserInfoActivity : UserBaseActivity(), UserInfoPresenter.ViewListener {
    private lateinit var mBinding: UserInfoActivityBinding
    /**
     * Created lazily on first use, which happens in onCreate after the views exist; this activity
     * is passed as both constructor arguments.
     */
    private val mPresenter: UserInfoPresenter by lazy { UserInfoPresenter(this, this) }
    private lateinit var loadService: LoadService<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserInfoActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Registered before the fetch at the end of onCreate, because userInfo reads loadService
        // and reading a lateinit before it is assigned would throw; a reload tap repeats the same
        // fetch.
        loadService =
            LoadSir.getDefault().register(mBinding.rootView, Callback.OnReloadListener { mPresenter.findUserByMobile() })
        // Each listener ignores clicks that come within 1000 ms of the previous accepted one
        mBinding.settings.setOnClickListener(object : View.OnClickListener {
            // Starts at zero, so the first click always passes the 1000 ms check.
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                if (curClickTime - lastClickTime >= 1000) {
                    lastClickTime = curClickTime
                    ARouter.getInstance().build("/user/settings")?.navigation(this@UserInfoActivity)
                }
            }
        })
        mBinding.headPortrait.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                if (curClickTime - lastClickTime >= 1000) {
                    lastClickTime = curClickTime
                    chooseCameraType()
                }
            }
        })

        mBinding.personnelFiles.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                if (curClickTime - lastClickTime >= 1000) {
                    lastClickTime = curClickTime
                    //编辑基础信息
                    ARouter.getInstance().build("/user/userInfoEdit")?.navigation(this@UserInfoActivity)
                }
            }
        })

        // Starts the load whose result arrives in userInfo.
        mPresenter.findUserByMobile()
    }

    private fun chooseCameraType() {
        val selectFileTypePopup = SelectMediaTypePopup(this)
        // The label order matters: index 0 is the first label, which selectItem maps to the
        // camera, and any other index opens the gallery.
        selectFileTypePopup.setButtonText("拍照", "从手机相册选择")
        selectFileTypePopup.setCall(object : SelectMediaTypePopup.SelectPopupCall {
            override fun selectItem(index: Int, text: String) {
                if (index == 0) {
                    selectImage(true)
                } else {
                    selectImage(false)
                }
            }
        })
        selectFileTypePopup.show()
    }

    /**
     * Both branches allow one image with cropping and compression; the gallery branch also
     * restricts choices to images and hides its own camera entry.
     */
    private fun selectImage(isCamera: Boolean) {
        if (isCamera) {
            PictureSelector.create(this)
                .openCamera(1)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCompress(true)
                .isEnableCrop(true)
                .hideBottomControls(false)
                .forResult(onResultCallbackListener)
        } else {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isEnableCrop(true)
                .hideBottomControls(false)
                .isCompress(true)
                .forResult(onResultCallbackListener)
        }
    }

    /**
     * Held as a property so both selectImage branches share one listener instance.
     */
    private val onResultCallbackListener = object : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: MutableList<LocalMedia>) {
            // An empty result leaves the screen unchanged and opens no dialog.
            if (result.isNotEmpty()) {
                val localMedia = result[0]
                LogUtils.d(Gson().toJson(localMedia))
                // When the selector reports that compression ran, compressPath is uploaded;
                // otherwise realPath is uploaded.
                val path = when (localMedia.isCompressed) {
                    true -> localMedia.compressPath
                    else -> localMedia.realPath
                }
                showLoadingDialog(this@UserInfoActivity)
                mPresenter.uploadFile(path)
            }
        }

        // Cancelling the picker does nothing, and no loading dialog has been opened at that point.
        override fun onCancel() {
        }
    }

    @SuppressLint("SetTextI18n")
    override fun userInfo(result: LoginUserModel) {
        loadService.showSuccess()
        // Bound here rather than in onCreate because it captures result in order to pass
        // promiseVO; each later userInfo call replaces it with a listener that holds the newer
        // result and a fresh click timer.
        mBinding.toolbarRight.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                val curClickTime = System.currentTimeMillis()
                if (curClickTime - lastClickTime >= 1000) {
                    lastClickTime = curClickTime
                    ARouter.getInstance().build("/user/promise")?.withParcelable("promise", result.promiseVO)?.navigation(this@UserInfoActivity)
                }
            }
        })
        // A null or empty portrait URL sets the default icon directly; otherwise the default icon
        // is also passed to the loader along with the URL.
        if (!result.headPortrait.isNullOrEmpty()) {
            val glideMode=GlideHelper.createGlideEngine()
            glideMode.loadImage(this, result.headPortrait!!, mBinding.headPortrait, R.mipmap.default_user_icon)
        } else {
            mBinding.headPortrait.setImageResource(R.mipmap.default_user_icon)
        }
        mBinding.username.setText(result.name)
        mBinding.userGender.setText(result.sex)
        mBinding.infoCompletePercent.setText(String.format(getString(com.mirinex.user.R.string.user_info_complete_percent), result.infoComp))
        // With no rank data the whole grade group is hidden, and its child views are left
        // untouched.
        if (result.rankVO==null){
            mBinding.gradeGroup.visibility=View.GONE
        }else{
            mBinding.gradeGroup.visibility=View.VISIBLE
            mBinding.grade.setText(String.format(getString(com.mirinex.user.R.string.user_grade), result.rankVO?.rankNum?.toString()))
            val stringBuffer=StringBuffer()
            stringBuffer.append(result.rankVO?.title1)
            mBinding.gradeText.setText(stringBuffer.toString())
            ImageLoadUtil.loadHttpImage(this,result.rankVO?.medalPictureUrl,mBinding.gradeImage)

            // officialRank becomes the star drawable's level and falls back to 0 when either it or
            // rankVO is missing.
            mBinding.gradeStar.setImageLevel(result.rankVO?.officialRank?:0)
            mBinding.gradeDescribe.setText(result.rankVO?.confer)
        }

        mBinding.workNo.setText(String.format(getString(com.mirinex.user.R.string.user_work_no), result.userNumber))
        mBinding.mobilePhone.setText(String.format(getString(com.mirinex.user.R.string.user_info_mobile_phone_num), result.phone))
        mBinding.entryTime.setText(String.format(getString(com.mirinex.user.R.string.user_info_entry_time), result.entryTime))
        // setBold applies to the segment appended just before it, so only the label is bold; a
        // null department name appends an empty string instead.
        SpanUtils.with(mBinding.departmentName)
            .append(getString(com.mirinex.user.R.string.user_info_department_name))
            .setBold()
            .append(result.deptAllName?:"")
            .create()
        SpanUtils.with(mBinding.mainDuties)
            .append(getString(com.mirinex.user.R.string.user_info_main_duties))
            .setBold()
            .append(result.postName?:"")
            .create()
    }

    override fun updateHeadPortrait(fileUploadModel: FileUploadModel) {
        // Applies the same URL-or-default logic as the portrait step in userInfo, this time using
        // the URL returned by the upload.
        if (!fileUploadModel.fileUrl.isNullOrEmpty()) {
            val glideMode=GlideHelper.createGlideEngine()
            glideMode.loadImage(this, fileUploadModel.fileUrl!!, mBinding.headPortrait, R.mipmap.default_user_icon)
        } else {
            mBinding.headPortrait.setImageResource(R.mipmap.default_user_icon)
        }
        // Only the portrait changes. Name, sex and phone are read back from the provider and saved
        // unchanged, and the new fileUrl is stored as received, even when it is null or empty.
        val userProvider = ARouter.getInstance().navigation(IUserProvider::class.java)
        userProvider.saveUserInfo(
            userProvider.userUserName,
            fileUploadModel.fileUrl,
            userProvider.userSex,
            userProvider.userPhone
        )
    }
}
