/*
 * Presenter for the salary adjust detail screen, tied to a lifecycle owner and a nullable
 * ViewListener with no callbacks.
 */
package com.mirinex.office.page.personnel

import androidx.lifecycle.LifecycleOwner
import com.h.android.presenter.HPresenter

class SalaryAdjustDetailPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener?
) : HPresenter<SalaryAdjustDetailPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {

    }
}
