/*
 * Drives the onboarding-review screen from the applyStatus string: showState swaps the content
 * area to the matching sub-layout or shows the fill-in dialog. The state arrives either as a
 * routing extra or from InductionAuditPresenter, which calls back updateUserState and
 * startPassCountDown. The countdown dialog and its CountDownTimer both end in enterApp, which
 * chooses the next screen from isPromise and finishes this one.
 */
package com.mirinex.user.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.base.model.LoginUserModel
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IUserProvider
import com.h.android.utils.ImageLoadUtil
import com.mirinex.user.databinding.UserInductionAuditActivityBinding
import com.mirinex.user.databinding.UserInductionAuditRejectActivityBinding
import com.mirinex.user.databinding.UserInductionAuditingActivityBinding
import com.mirinex.user.dialog.InductionAuditCheckDialog
import com.mirinex.user.dialog.InductionAuditPassDialog
import com.mirinex.user.presenter.InductionAuditPresenter

/**
 * 入职审核: an invited user fills in the personnel file ("unapply"), waits for the review ("doing")
 * or edits it again after a refusal ("refuse"). The state is polled while the screen is shown; on
 * approval a countdown dialog leads into the app.
 */
@Route(path = RouterConfig.UserModule.INDUCTION_AUDIT)
class InductionAuditActivity : UserBaseActivity(), InductionAuditPresenter.ViewListener {

    @Autowired
    @JvmField
    var hasCommit: Boolean = false

    @Autowired
    @JvmField
    var applyStatus: String? = null

    private lateinit var mBinding: UserInductionAuditActivityBinding
    private val mPresenter by lazy { InductionAuditPresenter(this, this) }
    private var mPassDialog: InductionAuditPassDialog? = null
    /**
     * Built on first use, that is, the first time the state is "unapply"; confirming dismisses it
     * and opens the editable personnel file.
     */
    private val mCheckDialog by lazy {
        InductionAuditCheckDialog(this, true).apply {
            setTitle("请完善个人档案，提交入职审核")
            setOnConfirmListener(object : InductionAuditCheckDialog.OnConfirmListener {
                override fun onClick(dialog: InductionAuditCheckDialog) {
                    dialog.dismiss()
                    editInfo()
                }
            })
        }
    }
    private var mTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = UserInductionAuditActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val user = ARouter.getInstance().navigation(IUserProvider::class.java).userInfo
        mBinding.name.text = user.name
        ImageLoadUtil.loadHttpImage(this, user.headPortrait, mBinding.image)
        // The splash screen passes no extras: the state is asked for.
        if (applyStatus == null) mPresenter.queryUserState() else showState(applyStatus, user.applyReason)
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the personnel file: the application may have been submitted meanwhile.
        mPresenter.queryUserState()
    }

    override fun onResume() {
        super.onResume()
        // The presenter stops polling in onStop.
        mPresenter.findUserByMobile()
    }

    override fun onDestroy() {
        mTimer?.cancel()
        super.onDestroy()
    }

    private fun showState(state: String?, reason: String?) {
        // Cleared first so that switching states never stacks two sub-layouts. A null or unknown
        // state leaves the area empty, and "unapply" leaves it empty as well, only showing the
        // dialog.
        mBinding.contentGroup.removeAllViews()
        when (state) {
            "doing" -> UserInductionAuditingActivityBinding.inflate(layoutInflater, mBinding.contentGroup, true)
                .edit.setOnClickListener { editInfo() }
            "refuse" -> UserInductionAuditRejectActivityBinding.inflate(layoutInflater, mBinding.contentGroup, true).apply {
                applyReason.text = reason
                edit.setOnClickListener { editInfo() }
            }
            "unapply" -> if (!hasCommit && !mCheckDialog.isShowing) mCheckDialog.show()
        }
    }

    private fun editInfo() {
        // canEdit is set to true for every entry point: the dialog and the edit buttons of both
        // sub-layouts.
        ARouter.getInstance().build(RouterConfig.UserModule.USER_INFO_EDIT)
            .withBoolean("canEdit", true)
            .navigation(this)
    }

    override fun updateUserState(result: LoginUserModel) {
        showState(result.applyStatus, result.applyReason)
    }

    override fun startPassCountDown(result: LoginUserModel) {
        // Later polls report the approval again; one dialog is enough.
        if (mPassDialog != null) return
        val dialog = InductionAuditPassDialog(this)
        // Not cancellable, so back or an outside touch cannot close it; the only exits are the
        // confirm button and the timer, both of which call enterApp.
        dialog.setCancelable(false)
        dialog.setTitle("入职审核已通过")
        dialog.setUntilFinished(COUNT_DOWN)
        dialog.setOnConfirmListener(object : InductionAuditPassDialog.OnConfirmListener {
            override fun onClick(dialog: InductionAuditPassDialog) {
                enterApp(result)
            }
        })
        mPassDialog = dialog
        dialog.show()
        mTimer = object : CountDownTimer(COUNT_DOWN * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 4200 ms left gives (4200 + 999) / 1000 = 5, and 3001
                // ms gives 4, so the display starts at 5 rather than 4.
                dialog.setUntilFinished((millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() {
                enterApp(result)
            }
        }.start()
    }

    private fun enterApp(result: LoginUserModel) {
        // The timer is cancelled and the dialog dismissed first, so a confirm click during the
        // countdown is not followed by onFinish running this a second time.
        mTimer?.cancel()
        mPassDialog?.dismiss()
        // isPromise is nullable; null counts as false and sends the user to the promise screen.
        if (result.isPromise == true) {
            // NEW_TASK together with CLEAR_TASK empties the back stack, so pressing back on the
            // main screen does not return here.
            ARouter.getInstance().build(RouterConfig.AppModule.MAIN)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation(this)
        } else {
            ARouter.getInstance().build(RouterConfig.UserModule.PROMISE).navigation(this)
        }
        finish()
    }

    companion object {
        /**
         * Seconds: the timer runs COUNT_DOWN * 1000 = 5000 ms, ticking every 1000 ms.
         */
        private const val COUNT_DOWN = 5L
    }
}
