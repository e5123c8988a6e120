/*
 * Reads the saved user from the "User" preferences for display and submits a promise with content
 * and a date. A successful submission goes straight to the main screen.
 */
package com.mirinex.user.presenter

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.mirinex.user.api.FillPromiseReq
import com.mirinex.user.api.UserService
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.LoginUserModel
import com.gf.base.model.ResponseFunction
import com.google.gson.Gson
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class PromisePresenter( lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<PromisePresenter.ViewListener>(lifecycleOwner, view) {
    interface ViewListener {
        fun onUserInfo(loginResBean: LoginUserModel)
    }

    fun getUserInfo() {
        // If nothing was saved, getString yields an empty string and fromJson returns null, in
        // which case onUserInfo is not called.
        val userInfo = SPUtils.getInstance("User").getString("UserInfo")
        val user: LoginUserModel? = Gson().fromJson(userInfo, LoginUserModel::class.java)

        user?.let { view?.onUserInfo(it) }

    }

     /**
      * The reply value is ignored. Any successful result navigates to "/app/main".
      */
     fun fillPromise(content:String,date:String){
         HApiManager.getInstance().getApiService(UserService::class.java)
             .fillPromise(FillPromiseReq(content,date))
             .map(ResponseFunction())
             .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
             .compose(HAndroid.bindToProgressHud(lifecycleOwner))
             .doOnError(ResponseNoDataException())
             .subscribe { result ->
                 ARouter.getInstance().build("/app/main")?.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)?.navigation(context)
             }


     }
}
