/*
 * Looks up one user by id and passes the result to the view, in two ways that both call the
 * findUserById endpoint. findUserInfo checks isSuccess itself and casts data to
 * FindUserByMobileModel. findUserById lets ResponseFunction turn the response into the model
 * first. Both send a fixed network-error text to loadFailure when the stream errors.
 */
package com.mirinex.im.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.im.api.ImModuleService
import com.mirinex.im.models.FindUserByMobileModel
import com.gf.base.model.ResponseFunction
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class FindUserInfoPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener
) : HPresenter<FindUserInfoPresenter.ViewListener>(lifecycleOwner, view) {

    //根据用户id获取用户信息
    fun findUserInfo(id: String) {
        HApiManager.getInstance().getApiService(ImModuleService::class.java).findUserById(id)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError { view?.loadFailure("网络异常~") }
            .subscribe {
                // If a failed response has a null message, no callback runs at all, so the view
                // gets neither success nor failure.
                if (it.isSuccess) {
                    view?.loadSuccess(it.data as FindUserByMobileModel)
                } else {
                    it.message?.run { view?.loadFailure(this) }
                }
            }
    }

    /**
     * ResponseFunction maps the response before subscribing, so the subscriber receives the model
     * directly without checking isSuccess.
     */
    fun findUserById(id: String){
        HApiManager.getInstance().getApiService(ImModuleService::class.java).findUserById(id)
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError { view?.loadFailure("网络异常~") }
            .subscribe {
                view?.loadSuccess(it)
            }
    }

    interface ViewListener{
        //查询用户信息成功
        fun loadSuccess(mData: FindUserByMobileModel)
        //失败
        fun loadFailure(msg:String)
    }
}
