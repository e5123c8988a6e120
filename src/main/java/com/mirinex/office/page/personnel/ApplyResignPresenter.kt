/*
 * Presenter for the apply-resign screen, tied to a lifecycle owner and a nullable ViewListener
 * with no callbacks.
 */
package com.mirinex.office.page.personnel

import androidx.lifecycle.LifecycleOwner
import com.h.android.presenter.HPresenter

class ApplyResignPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener?
) : HPresenter<ApplyResignPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {

    }
}
