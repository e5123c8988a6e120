/*
 * Collects a phone number, SMS code, ID card number and a new password with its confirmation, and
 * passes them to ForgotPassPresenter, which answers through the ViewListener callbacks at the end.
 * onCreate wires every control: input filters, a gradient submit button, debounced submit and
 * code-request clicks, show/hide toggles for both password fields, and a live pattern check on the
 * new password. Requesting a code starts a 60-second countdown that keeps the code button disabled
 * until it ends. Callbacks and the timer read mBinding, so they rely on onCreate having assigned
 * it first.
 */
package com.mirinex.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.mirinex.user.R
import com.mirinex.user.databinding.UserChangePassActivityBinding
import com.mirinex.user.ext.isPwd
import com.mirinex.user.presenter.ForgotPassPresenter
import com.gf.base.filters.TrimInputFilter
import com.gf.base.model.LoginUserModel

@Route(path = RouterConfig.UserModule.CHANGE_PASS)
class ChangePasswordActivity : UserBaseActivity(), ForgotPassPresenter.ViewListener {
    /**
     * Assigned in onCreate; the timer and every callback below dereference it.
     */
    private lateinit var mBinding: UserChangePassActivityBinding
    /**
     * Each flag records whether its field currently shows plain text; both start hidden and are
     * flipped by the toggle icons.
     */
    private var mShowPwd = false
    private var mShowVerifyPwd = false

    /**
     * Built on first use, which is the first accepted submit or code-request click.
     */
    private val mPresenter by lazy {
        ForgotPassPresenter(this, this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserChangePassActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.apply {
            // The length filter caps input at 11 characters, matching the exact-length check done
            // before requesting a code.
            phoneEdit.filters = arrayOf(TrimInputFilter(), InputFilter.LengthFilter(11))
            newPwdEdit.filters = arrayOf(TrimInputFilter())

            val completeButton = mBinding.completeButton
            // Left-to-right gradient between the two theme colours, with a radius of 25 dp
            // converted to pixels so the rounding scales with screen density.
            val drawable1 = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    ContextCompat.getColor(this@ChangePasswordActivity, R.color.GCS1),
                    ContextCompat.getColor(this@ChangePasswordActivity, R.color.GCE1)
                )
            )
            drawable1.cornerRadius = ConvertUtils.dp2px(25f).toFloat()
            completeButton.background = drawable1

            // Ignore clicks arriving within clickDelayTime ms of the previous one
            var lastClickTime: Long = 0
            // Example: an accepted click at time T, another at T+400 is dropped (400 < 1000), one
            // at T+1200 passes; only accepted clicks move lastClickTime.
            val clickDelayTime = 1000
            completeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val curClickTime = System.currentTimeMillis()
                    if ((curClickTime - lastClickTime) >= clickDelayTime) {
                        lastClickTime = curClickTime
                        // Raw text of all five fields goes to the presenter unchecked here; the
                        // screen reacts to the outcome only through the overrides below.
                        mPresenter.submit(
                            phone = phoneEdit.text.toString(),
                            code = verifyCodeEdit.text.toString(),
                            idCard = idCardEdit.text.toString(),
                            password = newPwdEdit.text.toString(),
                            verifyPwd = verifyNewPwdEdit.text.toString()
                        )
                    }
                }
            })

            // A separate timestamp lets the code button debounce independently of the submit
            // button.
            var lastClickTime1: Long = 0
            val clickDelayTime1 = 1000
            getVerifyCodeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val curClickTime = System.currentTimeMillis()
                    if ((curClickTime - lastClickTime1) >= clickDelayTime1) {
                        lastClickTime1 = curClickTime
                        mBinding.let {
                            val phone = it.phoneEdit.text.toString()
                            // A 10-character entry fails this check and only shows a toast,
                            // without starting the countdown.
                            if (phone.isNotBlank() && phone.length == 11) {
                                mPresenter.regSMSCode(phone)
                                // The countdown begins as soon as the request is issued, without
                                // waiting for sendSMSSucceed.
                                timer.start()
                            } else {
                                inputError("请输入正确的手机号")
                            }
                        }
                    }
                }

            })
            // 129: hidden text password, 144: visible password
            newPwdShowChange.setOnClickListener {
                if (mShowPwd) {
                    mShowPwd = false
                    newPwdEdit.inputType = 129
                    newPwdShowChange.setImageResource(R.drawable.user_pwd_hide)
                } else {
                    mShowPwd = true
                    newPwdEdit.inputType = 144
                    newPwdShowChange.setImageResource(R.drawable.user_pwd_show)
                }
                // Moves the caret after the last character so typing continues at the end once the
                // input type has changed.
                newPwdEdit.setSelection(newPwdEdit.length())
            }
            verifyPwdShowChange.setOnClickListener {
                if (mShowVerifyPwd) {
                    mShowVerifyPwd = false
                    verifyNewPwdEdit.inputType = 129
                    verifyPwdShowChange.setImageResource(R.drawable.user_pwd_hide)
                } else {
                    mShowVerifyPwd = true
                    verifyNewPwdEdit.inputType = 144
                    verifyPwdShowChange.setImageResource(R.drawable.user_pwd_show)
                }
                verifyNewPwdEdit.setSelection(verifyNewPwdEdit.length())
            }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // A null Editable or text rejected by isPwd shows the error tip; valid text hides
                // it.
                override fun afterTextChanged(s: Editable?) {
                    if (s == null || s.toString().isPwd().not()) {
                        showPwdPatternError()
                    } else {
                        hidePwdPatternError()
                    }
                }
            }
            // Only the new password is checked live; the confirmation field has no watcher.
            mBinding. newPwdEdit.addTextChangedListener(watcher)
        }
    }

    /**
     * Counts down 60 000 ms in 1 000 ms steps; integer division turns 45 500 ms left into a label
     * of 45.
     */
    internal val timer = object : CountDownTimer(60000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Disabling on every tick keeps the button unusable for the whole countdown.
            mBinding.getVerifyCodeButton.isEnabled = false
            mBinding.getVerifyCodeButton.text =
                "倒计时" + millisUntilFinished / 1000 + "秒"
        }

        // Re-enables the button and restores its original label so another code can be requested.
        override fun onFinish() {
            mBinding.getVerifyCodeButton.isEnabled = true
            mBinding.getVerifyCodeButton.text = "获取验证码"
            cancel()
        }
    }

    /**
     * Closing the screen is the only reaction to a successful submit.
     */
    override fun submitSucceed() {
        finish()
    }

    override fun sendSMSSucceed() {
        ToastUtils.showLong("验证码发送成功！")
    }

    override fun inputError(msg: String) {
        ToastUtils.showLong(msg)
    }

    override fun loginPwdSucceed(data: LoginUserModel) {
        TODO("Not yet implemented")
    }

    /**
     * The same tip view is toggled by the new-password watcher through this method and
     * hidePwdPatternError.
     */
    override fun showPwdPatternError() {
        mBinding.inputErrorTip.isVisible = true
    }

    override fun hidePwdPatternError() {
        mBinding.inputErrorTip.isVisible = false
    }
}
