/*
 * Launch screen that decides where a user goes after start-up, driven by callbacks from
 * SplashPresenter. onCreate sends users with no saved login to the login screen; otherwise it asks
 * for the launch ad, and adInfo either shows it with a skip countdown or goes straight to
 * checkUser. checkUser asks the presenter for the user record, and userInfo logs into IM and
 * routes to the induction audit, the promise page or the main screen by the account's status
 * fields. showErrorDialog lets the user retry a failed request or close the screen.
 */
package com.gf.ad

import android.content.Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.manager.IMManager
import com.mirinex.user.data.UserSP
import com.gf.ad.databinding.AppActivitySplashBinding
import com.gf.ad.presenter.SplashPresenter
import com.gf.base.GlideHelper
import com.gf.base.dialog.CommonDialog
import com.gf.base.model.LoginUserModel
import com.gf.main.models.LunchAdModel
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity

class SplashActivity : HActivity() , SplashPresenter.ViewListener {

    /**
     * Lazy, so the presenter is built only once a logged-in user needs the ad request; this
     * activity is passed twice and implements SplashPresenter.ViewListener.
     */
    private val mPresenter by lazy {
        SplashPresenter(this,this)
    }
    private var binding:AppActivitySplashBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the launcher brings an already running task forward, the splash starts with this
        // flag; finishing at once returns the user to the screen they left instead of repeating
        // start-up.
        if (intent.flags and FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        binding = AppActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(false).init()
        val token = UserSP.token
        if (token.isNullOrBlank() || UserSP.loginUserId == 0L) {
            ARouter.getInstance().build("/user/login")?.navigation(this)
            finish()
            return
        } else {
            //用户 获取app启动图
            mPresenter.getAppAd()
        }
    }

    //检测用户数据
    override fun checkUser(){
        // UserSP is read again rather than reusing the check made in onCreate.
        val token = UserSP.token
        if (token.isNullOrBlank() || UserSP.loginUserId == 0L) {
            ARouter.getInstance().build("/user/login")?.navigation(this)
            finish()
            return
        } else {
            mPresenter.findUserByMobile()
        }
    }

    private fun loginIM(imId:String?,imPw:String?) {
        // Nothing happens when either credential is null or empty.
        if (imId.isNullOrEmpty()||imPw.isNullOrEmpty()) return
        IMManager.getInstance().login(imId, imPw,null)
    }


    override fun adInfo(model: LunchAdModel) {
        // A disabled ad, or one without an image URL, skips straight to checkUser.
        if (!model.status) {
            checkUser()
            return
        }
        if (model.advertisementUrl.isNullOrEmpty()) {
            checkUser()
            return
        }

        binding!!.splashTime.text = "跳过 ${model.duration}"
        binding!!.splashTime.visibility = View.VISIBLE

        binding!!.splashIconLay.visibility = View.VISIBLE
        val gImageLoaderView= GlideHelper.createGlideEngine()
        gImageLoaderView.loadImage(this,model.advertisementUrl,binding!!.splashImage)

        // duration is in seconds: 3 gives a 3000 ms timer ticking each second, so the label counts
        // down from about 3 and onFinish calls checkUser.
        timer = object : CountDownTimer(model.duration * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding!!.splashTime.text = "跳过 ${(millisUntilFinished / 1000)}"
            }

            override fun onFinish() {
                checkUser()
            }
        }.start()
        // Cancelling the timer keeps onFinish from calling checkUser a second time after a skip.
        binding!!.splashTime.setOnClickListener {
            checkUser()
            timer!!.cancel()
        }
    }

    override fun userInfo(result: LoginUserModel) {
        loginIM(UserSP.loginUserId.toString(), UserSP.userSig)
        // The three checks below all open the same audit route: inviteStatus "doing" with
        // applyStatus "unapply", "doing" or "refuse"; any other combination falls through.
        if(result.inviteStatus == "doing" && result.applyStatus == "unapply"){
            //待申请
            ARouter.getInstance().build("/user/inductionAudit")?.navigation(this)
            finish()
            return
        }
        if(result.inviteStatus == "doing" && result.applyStatus == "doing"){
            //待审核
            ARouter.getInstance().build("/user/inductionAudit")?.navigation(this)
            finish()
            return
        }
        if(result.inviteStatus == "doing" && result.applyStatus == "refuse"){
            //审核失败
            ARouter.getInstance().build("/user/inductionAudit")?.navigation(this)
            finish()
            return
        }
        // Only an explicit false opens the promise page; any other value moves on to the main
        // screen.
        if (result.isPromise == false){
            //协议弹窗
            ARouter.getInstance().build("/user/promise")?.navigation(this)
            finish()
            return
        }
        ARouter.getInstance().build("/app/main").navigation(this)
        finish()
    }

    /**
     * Set in adInfo and cancelled both by the skip tap and in onDestroy.
     */
    private var timer: CountDownTimer? = null

    /**
     * The caller supplies reTry; confirming dismisses the dialog and runs it, while cancelling
     * dismisses it and closes the splash.
     */
    override fun showErrorDialog(reTry: () -> Unit) {
        val trip =  CommonDialog(this)
        trip.setTitle("提示")
        trip.setContent("网络不给力，是否重试?")
        trip.setCancelable(true)
        trip.setCanceledOnTouchOutside(true)
        trip.setOnConfirmListener(object :CommonDialog.OnConfirmListener{
            override fun onClick(dialog: CommonDialog) {
                dialog.dismiss()
                reTry()
            }
        })
        trip.setOnCancelListener(object :CommonDialog.OnCancelListener{
                override fun onClick(dialog: CommonDialog) {
                    dialog.dismiss()
                    finish()
                }
            })
        trip.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks and onFinish, so checkUser cannot run after the activity
        // is destroyed.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }
}
