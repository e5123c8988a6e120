/*
 * Presenter for the apply-regularization screen, tied to a lifecycle owner and a nullable
 * ViewListener that declares no callbacks.
 */
package com.mirinex.office.page.personnel

import androidx.lifecycle.LifecycleOwner
import com.h.android.presenter.HPresenter

class ApplyRegularizationPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener?
) : HPresenter<ApplyRegularizationPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {

    }
}
