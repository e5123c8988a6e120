/*
 * Presenter for the regularization detail screen, tied to a lifecycle owner and a nullable
 * ViewListener that declares no callbacks.
 */
package com.mirinex.office.page.personnel

import androidx.lifecycle.LifecycleOwner
import com.h.android.presenter.HPresenter

class RegularizationDetailPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener?
) : HPresenter<RegularizationDetailPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {

    }
}
