/*
 * Presenter for the resign detail screen, tied to a lifecycle owner and a nullable ViewListener
 * with no callbacks.
 */
package com.mirinex.office.page.personnel

import androidx.lifecycle.LifecycleOwner
import com.h.android.presenter.HPresenter

class ResignDetailPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener?
) : HPresenter<ResignDetailPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {

    }
}
