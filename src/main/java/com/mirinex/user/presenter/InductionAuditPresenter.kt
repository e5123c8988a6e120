/*
 * Fetches the current user's profile, either once or by polling, and tells the view about
 * entry-audit outcomes. Both fetch methods store their subscription in the same field, and onStop
 * disposes it. Polling re-runs the profile request five seconds after each completion and saves
 * the user's basic info to the user provider on every result.
 */
package com.mirinex.user.presenter

import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.mirinex.user.api.UserService
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.LoginUserModel
import com.gf.base.model.ResponseFunction
import com.gf.base.router.provider.IUserProvider
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class InductionAuditPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
        HPresenter<InductionAuditPresenter.ViewListener>(lifecycleOwner, view) {
    /**
     * Shared by both fetch methods; each call replaces it, so onStop and the refuse branch dispose
     * only the most recently started request.
     */
    private var mFindUserByMobile: Disposable? = null

    /**
     * Set to true when a passed result arrives.
     */
    private var mIsFindUserInfo = false

    interface ViewListener {
        fun updateUserState(result: LoginUserModel)
        fun startPassCountDown(result: LoginUserModel)
    }

    fun findUserByMobile() {


        mFindUserByMobile = HApiManager.getInstance().getApiService(UserService::class.java)
                .findUserByMobile()
                .map(ResponseFunction())
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .repeatWhen { completed -> completed.delay(5, TimeUnit.SECONDS) }
                .doOnError(ResponseNoDataException())
                .subscribe { result ->

                    ARouter.getInstance().navigation(IUserProvider::class.java).saveUserInfo(result.name, result.headPortrait, result.sex, result.phone)
                    // Polling goes on after a pass, so startPassCountDown fires again on every
                    // later poll that still reads doing/pass.
                    if (result.inviteStatus == "doing" && result.applyStatus == "pass") {
                        mIsFindUserInfo = true
                        view?.startPassCountDown(result)
                    }
                    // A refusal shows a toast, updates the view and disposes the subscription,
                    // which ends polling.
                    if (result.inviteStatus == "doing" && result.applyStatus == "refuse") {
                        ToastUtils.showLong("入职已被拒绝~")

                        view?.updateUserState(result)
                        mFindUserByMobile?.dispose()
                    }
                }

    }

    fun queryUserState() {
        // This is a single fetch with a progress HUD that simply forwards the result to
        // updateUserState.
        mFindUserByMobile = HApiManager.getInstance().getApiService(UserService::class.java)
                .findUserByMobile()
                .map(ResponseFunction())
                .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
                .doOnError(ResponseNoDataException())
                .compose(HAndroid.bindToProgressHud(lifecycleOwner))
                .subscribe { result ->
                    view?.updateUserState(result)
                }
    }

    override fun onStop() {
        mFindUserByMobile?.dispose()
        super.onStop()
    }
}
