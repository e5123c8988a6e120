/*
 * Runs the two splash network calls and reports their results to the view. Each request goes
 * through the same chain: the service call, then ResponseFunction to unwrap the response, then the
 * lifecycle-bound default config before subscribing. An IOException hands the view a retry lambda
 * that repeats the same method. The view decides what comes after an advert or user result.
 */
package com.gf.ad.presenter

import androidx.lifecycle.LifecycleOwner
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.LoginUserModel
import com.gf.base.model.ResponseFunction
import com.gf.main.api.MainService
import com.gf.main.models.LunchAdModel
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter
import com.mirinex.user.api.UserService
import java.io.IOException

/**
 * Splash requests: the launch advert, then the logged-in user's state. A network failure asks
 * the view to offer a retry.
 */
class SplashPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<SplashPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * Callbacks can be skipped: every call goes through view?., so nothing is delivered while view
     * is null.
     */
    interface ViewListener {
        fun checkUser()
        fun adInfo(model: LunchAdModel)
        fun userInfo(result: LoginUserModel)
        fun showErrorDialog(reTry: () -> Unit)
    }

    /**
     * Any failure other than the network skips the advert.
     */
    fun getAppAd() {
        HApiManager.getInstance().getApiService(MainService::class.java)
            .advertisementPage()
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe({ view?.adInfo(it) }, {
                // The retry closure calls getAppAd again, so each retry starts a new request,
                // which can again end in the dialog.
                if (it is IOException) view?.showErrorDialog { getAppAd() } else view?.checkUser()
            })
    }

    fun findUserByMobile() {
        HApiManager.getInstance().getApiService(UserService::class.java)
            .findUserByMobile()
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe({ view?.userInfo(it) }, {
                // Errors other than network ones go to ResponseNoDataException's handler instead
                // of the view.
                if (it is IOException) view?.showErrorDialog { findUserByMobile() } else ResponseNoDataException().accept(it)
            })
    }
}
