/*
 * Entry screen for links opened from push notifications: it checks the saved login, makes sure IM
 * is logged in, then routes to the page named by the link's pushParam query value. A missing token
 * or user id, or a failed IM login, sends the user to the login screen instead. dealParmaAndJump
 * is the single hand-off, reached directly or after a successful TUIKit login. It counts the
 * activities on HAndroid's stack to decide whether the main screen must be opened first.
 */
package com.gf.ad

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.user.data.UserSP
import com.gf.base.router.RouteUtil
import com.gf.base.router.provider.IImProvider
import com.gf.base.router.provider.IUserProvider
import com.h.android.HAndroid
import com.h.android.activity.HActivity
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

class PushLunchActivity : HActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val token = UserSP.token
        // A blank token or a user id of 0 both count as logged out.
        if (token.isNullOrBlank() || UserSP.loginUserId == 0L) {
            ARouter.getInstance().build("/user/login")?.navigation(this)
            finish()
            return
        }
        val isLogin = ARouter.getInstance().navigation(IImProvider::class.java).getImLoginState()
        if (isLogin) {
            dealParmaAndJump()
        } else {
            loginIm()
        }
    }

    private fun loginIm(){
        val userInfo = ARouter.getInstance().navigation(IUserProvider::class.java).userInfo
        // The IM user id is the numeric user id as text, paired with the stored userSig.
        TUIKit.login(userInfo.userId.toString(), userInfo.userSig, object : IUIKitCallBack {
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                // The error path hops to the UI thread before navigating; onSuccess does not, so
                // dealParmaAndJump runs on whatever thread TUIKit calls back on.
                runOnUiThread {
                    ARouter.getInstance().build("/user/login").navigation()
                    finish()
                }
            }

            override fun onSuccess(data: Any?) {
                dealParmaAndJump()
            }

        })
    }

    fun dealParmaAndJump(){
        // A launch without data uses Uri.EMPTY, which has no query names, so it takes the
        // no-pushParam branch.
        val data: Uri = intent.data ?: Uri.EMPTY
        val queryNames = data.queryParameterNames
        val param = HashMap<String, String>()
        //遍历参数，push的参数统一是pushParam
        queryNames.forEach {
            // For "?pushParam=a&x=1" the map becomes {pushParam=a, x=1}.
            val queryParameter = data.getQueryParameter(it)!!
            param[it] = queryParameter
        }
        if(param.containsKey("pushParam")){
            //推送路由
            val allActivity = HAndroid.getActivityStackProvider().allActivity
            // More than one activity means the app is already open underneath, so the route opens
            // directly; otherwise main is started in a new task and the route opens once it
            // arrives, leaving main beneath the target.
            if (allActivity.size > 1) {
                RouteUtil.getInstance().router(this, param["pushParam"].toString())
                finish()
            } else {
                //新 task 打开首页
                ARouter.getInstance().build("/app/main")
                    .addFlags(FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this, object : NavigationCallback {
                        override fun onFound(postcard: Postcard) {}
                        override fun onLost(postcard: Postcard) {}
                        override fun onArrival(postcard: Postcard) {
                            RouteUtil.getInstance().router(this@PushLunchActivity,  param["pushParam"].toString())
                            finish()
                        }
                        override fun onInterrupt(postcard: Postcard) {}
                    })
            }
        }else{
            val allActivity = HAndroid.getActivityStackProvider().allActivity
            // Without pushParam the link only brings the app up: main opens when this activity is
            // alone on the stack, otherwise closing reveals the screen underneath.
            if (allActivity.size == 1) {
                //新 task 打开首页
                ARouter.getInstance().build("/app/main")
                    .addFlags(FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this)
            }
            finish()
        }
    }
}
