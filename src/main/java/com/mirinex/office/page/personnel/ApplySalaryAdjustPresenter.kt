/*
 * Presenter for the apply-salary-adjust screen, tied to a lifecycle owner and a nullable
 * ViewListener with no callbacks.
 */
package com.mirinex.office.page.personnel

import androidx.lifecycle.LifecycleOwner
import com.h.android.presenter.HPresenter

class ApplySalaryAdjustPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener?
) : HPresenter<ApplySalaryAdjustPresenter.ViewListener>(lifecycleOwner, view) {

    interface ViewListener {

    }
}
