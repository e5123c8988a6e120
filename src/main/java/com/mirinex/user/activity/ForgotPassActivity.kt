/*
 * Screen for resetting a forgotten password: it collects phone, SMS code, ID card number, new
 * password and its confirmation, then hands them to ForgotPassPresenter, which reports back
 * through the ViewListener callbacks below. Control runs from the SMS code request to submit, then
 * to submitSucceed, which logs in with the new password. After that, loginPwdSucceed signs into IM
 * and routes by the returned statuses. The presenter is created lazily with this activity as both
 * context and listener.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.mirinex.im.manager.IMManager
import com.mirinex.user.R
import com.mirinex.user.databinding.UserForgotPassActivityBinding
import com.mirinex.user.ext.isPwd
import com.mirinex.user.presenter.ForgotPassPresenter
import com.gf.base.ext.setOnSingleClickListener
import com.gf.base.filters.TrimInputFilter
import com.gf.base.model.LoginUserModel

@Route(path = RouterConfig.UserModule.FORGOT_PASS)
class ForgotPassActivity : UserBaseActivity(), ForgotPassPresenter.ViewListener {
    lateinit var mBinding: UserForgotPassActivityBinding
    /**
     * Tracks whether pwdEdit is currently showing plain text; mShowVerifyPwd does the same for
     * verifyPwdEdit.
     */
    private var mShowPwd = false
    private var mShowVerifyPwd = false
    private val mPresenter by lazy { ForgotPassPresenter(this, this) }

    /**
     * Sixty-second countdown with one-second ticks that locks the SMS button. The label shows
     * whole seconds left by integer division, e.g. 42500 ms gives "42".
     */
    val timer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mBinding.getVerifyCodeButton.isEnabled = false
            mBinding.getVerifyCodeButton.text = "倒计时" + (millisUntilFinished/1000).toString() + "秒"
        }

        override fun onFinish() {
            // Re-enables the button and restores its "get verification code" label once the
            // countdown ends.
            mBinding.getVerifyCodeButton.isEnabled = true
            mBinding.getVerifyCodeButton.text = "获取验证码"
            this.cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = UserForgotPassActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)

            // Input is trimmed and capped at 11 characters, so the phone check below can only fail
            // on length below 11 or blank input.
            phoneEdit.filters = arrayOf(TrimInputFilter(), InputFilter.LengthFilter(11))
            pwdEdit.filters = arrayOf(TrimInputFilter())
            // Left-to-right gradient between the GCS1 and GCE1 colours, with 25dp corners, for the
            // submit button.
            completeButton.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    ContextCompat.getColor(
                        this@ForgotPassActivity,
                        R.color.GCS1
                    ), ContextCompat.getColor(
                        this@ForgotPassActivity,
                        R.color.GCE1
                    )
                )
            ).apply {
                cornerRadius = ConvertUtils.dp2px(25f).toFloat()
            }
            completeButton.setOnSingleClickListener {
                // Passes all five fields as raw strings; the presenter does the validation and
                // calls inputError or submitSucceed.
                mPresenter.submit(
                    phoneEdit.text.toString(),
                    verifyCodeEdit.text.toString(),
                    idCardEdit.text.toString(),
                    pwdEdit.text.toString(),
                    verifyPwdEdit.text.toString()
                )
            }
            getVerifyCodeButton.setOnSingleClickListener {
                // For example, "1380013800" (10 digits) shows the error toast and neither sends a
                // request nor starts the timer.
                if (phoneEdit.text.toString().isNullOrBlank() || phoneEdit.text.toString().length != 11) {
                    inputError("请输入正确的手机号")
                } else {
                    mPresenter.regSMSCode(phoneEdit.text.toString())
                    // The countdown starts as soon as the request is handed to the presenter,
                    // without waiting for sendSMSSucceed.
                    timer.start()
                }
            }

            pwdShowChange.setOnClickListener {
                if (mShowPwd) {
                    mShowPwd = false
                    pwdEdit.inputType = android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD or android.text.InputType.TYPE_CLASS_TEXT
                    pwdShowChange.setImageResource(R.drawable.user_pwd_hide)
                } else {
                    mShowPwd = true
                    pwdEdit.inputType = android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    pwdShowChange.setImageResource(R.drawable.user_pwd_show)
                }
                // Changing inputType can move the caret, so it is placed back at the end of the
                // text.
                pwdEdit.setSelection(pwdEdit.length())
            }

            verifyPwdShowChange.setOnClickListener {
                if (mShowVerifyPwd) {
                    mShowVerifyPwd = false
                    verifyPwdEdit.inputType = android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD or android.text.InputType.TYPE_CLASS_TEXT
                    verifyPwdShowChange.setImageResource(R.drawable.user_pwd_hide)
                } else {
                    mShowVerifyPwd = true
                    verifyPwdEdit.inputType = android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    verifyPwdShowChange.setImageResource(R.drawable.user_pwd_show)
                }
                // Same caret reset as for pwdEdit, after toggling the confirmation field.
                verifyPwdEdit.setSelection(verifyPwdEdit.length())
            }

            pwdEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable or any text failing isPwd shows the tip, including when the
                    // field has just been cleared.
                    if (s?.toString()?.isPwd() != true) {
                        showPwdPatternError()
                    } else {
                        hidePwdPatternError()
                    }
                }
            })

            closeImg.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Logs in with the phone number and the new password from pwdEdit; the confirmation field is
     * not used here.
     */
    override fun submitSucceed() {
        mPresenter.login(mBinding.phoneEdit.text.toString(), mBinding.pwdEdit.text.toString())
    }

    override fun sendSMSSucceed() {
        ToastUtils.showLong("验证码发送成功！")
    }

    override fun inputError(msg: String) {
        ToastUtils.showLong(msg)
    }

    override fun loginPwdSucceed(data: LoginUserModel) {
        loginIM(data)
        // Order matters: the three audit branches are checked first. isPromise is consulted only
        // when inviteStatus is not "doing" or applyStatus matches none of those three values.
        // Every branch finishes this screen.
        if (data.inviteStatus == "doing" && data.applyStatus == "unapply") {
            //未提交
            ARouter.getInstance().build("/user/inductionAudit").withBoolean("hasCommit", false).withString("applyStatus", "unapply").navigation(this)
            finish()
            return
        }else if (data.inviteStatus == "doing" && data.applyStatus == "doing") {
            //已提交，显示认证过程
            ARouter.getInstance().build("/user/inductionAudit").withBoolean("hasCommit", true).withString("applyStatus", "doing").navigation(this)
            finish()
            return
        }else if (data.inviteStatus == "doing" && data.applyStatus == "refuse") {
            //认证不通过
            ARouter.getInstance().build("/user/inductionAudit").withBoolean("hasCommit", true).withString("applyStatus", "refuse").navigation(this)
            finish()
            return
        }else if (data.isPromise == true) {
            // The flags clear the task, so pressing back from the main screen cannot return to
            // this flow.
            ARouter.getInstance().build("/app/main").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation(this)
            finish()
            return
        } else {
            ARouter.getInstance().build("/user/promise").navigation(this)
            finish()
            return
        }
    }

    override fun showPwdPatternError() {
        mBinding.inputErrorTip.visibility = View.VISIBLE
    }

    override fun hidePwdPatternError() {
        mBinding.inputErrorTip.visibility = View.GONE
    }

    private fun loginIM(data: LoginUserModel) {
        // userId is passed as a string; a null userSig throws here, before any navigation runs.
        IMManager.instance.login(data.userId.toString(), data.userSig!!, null)
    }
}
