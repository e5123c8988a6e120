/*
 * Sends the logout request and tells the view when a reply arrives.
 */
package com.mirinex.user.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.user.api.UserService
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**
 * 设置
 */
class SettingsPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<SettingsPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {
        fun logoutSucceed()
    }

    /**
     * Without ResponseFunction or an error handler, logoutSucceed fires on any emitted reply,
     * whatever its content.
     */
    fun logout() {
        HApiManager.getInstance().getApiService(UserService::class.java)
            .logout()
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                view?.logoutSucceed()
            }
    }
}
