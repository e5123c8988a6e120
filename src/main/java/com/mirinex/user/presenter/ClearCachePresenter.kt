/*
 * Binds a view listener that declares no callbacks to a lifecycle owner through HPresenter; no
 * request is sent from here.
 */
package com.mirinex.user.presenter

import androidx.lifecycle.LifecycleOwner
import com.h.android.presenter.HPresenter

class ClearCachePresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<ClearCachePresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener

    fun clearCache() {
    }
}
