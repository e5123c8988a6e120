/*
 * Declares only the callbacks through which a view receives a user lookup result or a failure; the
 * presenter sends no requests itself.
 */
package com.mirinex.im.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.im.models.FindUserByMobileModel
import com.h.android.presenter.HPresenter

class SearchAllPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?) :
    HPresenter<SearchAllPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener{
        fun loadSuccess(mData: FindUserByMobileModel?)
        fun  loadFailure()
    }
}
