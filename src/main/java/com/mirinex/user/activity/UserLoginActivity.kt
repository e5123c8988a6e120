/*
 * Runs the login screen. The activity passes the account and password to UserLoginPresenter, which
 * reports back through the ViewListener callbacks: loginSucceed, inputError, and the show and hide
 * pattern-error calls. A successful login then signs in to IM with the user's id and signature.
 * After that it binds the push token through the same presenter and routes to one of several
 * screens based on the user's invite, apply and promise flags. The selected company is read from
 * and saved to IUserProvider, so the label always reflects the stored choice.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.manager.IMManager
import com.mirinex.user.R
import com.mirinex.user.databinding.UserLoginActivityBinding
import com.mirinex.user.dialog.CompanySelectDialog
import com.mirinex.user.dialog.PrivacyAgreementDialog
import com.mirinex.user.presenter.UserLoginPresenter
import com.gf.ad.utils.CheckUtils
import com.gf.base.ext.setOnSingleClickListener
import com.gf.base.filters.TrimInputFilter
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.model.Company
import com.gf.base.model.LoginUserModel
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyToast
import com.gf.base.util.StatusBarUtil
import com.tencent.android.tpush.XGPushConfig

@Route(path = RouterConfig.UserModule.LOGIN)
class UserLoginActivity : UserBaseActivity(), UserLoginPresenter.ViewListener {

    private lateinit var mBinding: UserLoginActivityBinding

    /**
     * Built lazily, so the presenter is only created on the first login click; the activity serves
     * as both its context and its listener.
     */
    private val mPresenter: UserLoginPresenter by lazy {
        UserLoginPresenter(
            this,
            this
        )
    }

    override fun setStatusBar() {
        // status bar is set up in onCreate via StatusBarUtil.lightFull
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserLoginActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        //隐私协议弹窗
        val isFirst = SPUtils.getInstance("APP").getBoolean("FIRST_LUNCH", true)
        if (isFirst) {
            val dialog = PrivacyAgreementDialog(this)
            dialog.show()
        }

        StatusBarUtil.lightFull(this, mBinding.root)

        // Shows the company already stored by the provider, so the label matches whatever was last
        // saved through saveCompany.
        val provider = ARouter.getInstance().navigation(IUserProvider::class.java)
        val company = provider.company
        mBinding.userLoginCompanyTxt.text = company.companyName

        CheckUtils.checkPermission(this)

        // The account field accepts at most 11 characters, and both fields also pass through
        // TrimInputFilter.
        mBinding.accountEdit.filters =
            arrayOf(TrimInputFilter(), InputFilter.LengthFilter(11))
        mBinding.pwdEdit.filters =
            arrayOf(TrimInputFilter())

        // Draws a left-to-right gradient from GCS1 to GCE1 with a 25dp corner radius converted to
        // pixels; on a density-2 screen that is 50px.
        mBinding.loginButton.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(this, R.color.GCS1),
                ContextCompat.getColor(this, R.color.GCE1)
            )
        ).also {
            it.cornerRadius = ConvertUtils.dp2px(25F).toFloat()
        }

        mBinding.pwdShowChange.setOnClickListener {
            // mShowPwd starts false, so the first tap switches the field to visible text and the
            // show icon, and the next tap reverts both.
            if (mShowPwd) {
                mShowPwd = false
                mBinding.pwdEdit.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or
                        InputType.TYPE_CLASS_TEXT
                mBinding.pwdShowChange.setImageResource(R.drawable.user_pwd_hide)
            } else {
                mShowPwd = true

                mBinding.pwdEdit.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                mBinding.pwdShowChange.setImageResource(R.drawable.user_pwd_show)
            }
            // Moves the cursor back to the end of the text after the input type has been swapped.
            mBinding.pwdEdit.setSelection(mBinding.pwdEdit.length())
        }

        mBinding.forgotPwd.setOnSingleClickListener {
            ARouter.getInstance().build("/user/forgotPass")?.navigation(this)
        }
        mBinding.loginButton.setOnSingleClickListener {
            // Sends the raw text to the presenter, which validates it and answers with inputError,
            // the pattern-error calls or loginSucceed.
            mPresenter.login(
                mBinding.accountEdit.text.toString(),
                mBinding.pwdEdit.text.toString()
            )
        }

        mBinding.userLoginCompany.setOnClickListener {
            val dialog = CompanySelectDialog(this)
            dialog.setCall {
                // Builds a fresh Company and sends the picked headCode as the x-company-id header
                // value. The label and the provider are updated together so they stay in step.
                val tmpCompany = Company()

                tmpCompany.companyName = it.companyName
                tmpCompany.headerKey = "x-company-id"

                tmpCompany.headerValue = it.headCode
                tmpCompany.userType = it.type

                mBinding.userLoginCompanyTxt.text = tmpCompany.companyName
                ARouter.getInstance().navigation(IUserProvider::class.java).saveCompany(tmpCompany)
            }
            // Passes the current label so the dialog knows which company is already chosen.
            dialog.show(mBinding.userLoginCompanyTxt.text.toString())
        }
    }

    override fun loginSucceed(data: LoginUserModel) {
        loginIM(data)
    }


    private fun loginIM(data: LoginUserModel) {
        // The loading indicator is dismissed in both IM callbacks, so it never stays up after
        // either outcome.
        showLoading(this@UserLoginActivity)
        IMManager.getInstance().login(
            data.userId.toString(), data.userSig!!,
            object : IRequestCallback<Any> {
                override fun onRequestSuccess(t: Any?) {
                    dismissLoading(this@UserLoginActivity)
                    // The IM login has registered this device for push: its token goes to the user.
                    mPresenter.bindUserCId(XGPushConfig.getToken(this@UserLoginActivity))
                    // Navigation happens only after IM login succeeds; on failure the user stays
                    // on this screen and can retry.
                    startActivity(data)
                }

                override fun onRequestFailed(code: String?, message: String?) {
                    dismissLoading(this@UserLoginActivity)
                    DyToast.showShort("IM登录失败,请重试~")
                }
            }
        )
    }

    private fun startActivity(data: LoginUserModel) {
        // Checked in order, and the first match wins. All three audit cases need inviteStatus
        // "doing", and only "unapply" sends hasCommit false. For example, inviteStatus "doing"
        // with applyStatus "pass" falls through to the isPromise check.
        if (data.inviteStatus == "doing" && data.applyStatus == "unapply") {//邀请中,未同意
            ARouter.getInstance().build("/user/inductionAudit")
                ?.withBoolean("hasCommit", false)?.withString("applyStatus", "unapply")
                ?.navigation(this)
            finish()
        } else if (data.inviteStatus == "doing" && data.applyStatus == "doing") {
            // 已提交未审批 待审核
            ARouter.getInstance().build("/user/inductionAudit")
                ?.withBoolean("hasCommit", true)?.withString("applyStatus", "doing")
                ?.navigation(this)
            finish()
        } else if (data.inviteStatus == "doing" && data.applyStatus == "refuse") {
            // 已提交被拒绝
            ARouter.getInstance().build("/user/inductionAudit")
                ?.withBoolean("hasCommit", true)?.withString("applyStatus", "refuse")
                ?.navigation(this)
            finish()
        } else if (data.isPromise == true) {
            ARouter.getInstance().build("/app/main")
                ?.withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
                ?.navigation(this)
            finish()
        } else {
            ARouter.getInstance().build("/user/promise")?.navigation(this)
            finish()
        }
    }

    /**
     * Shows presenter-supplied validation messages as a long toast.
     */
    override fun inputError(msg: String) {
        ToastUtils.showLong(msg)
    }

    override fun showPwdPatternError() {
        // The tip stays visible until the presenter calls hidePwdPatternError.
        mBinding.inputErrorTip.visibility = View.VISIBLE
    }

    override fun hidePwdPatternError() {
        mBinding.inputErrorTip.visibility = View.GONE
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty()) {
            when (requestCode) {
                256 -> {
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                }
                else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * True while the password is shown in plain text; it starts false to match the hidden password
     * input type.
     */
    private var mShowPwd = false
}
