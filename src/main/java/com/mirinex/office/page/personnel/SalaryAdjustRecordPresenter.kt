/*
 * Presenter for the salary adjustment record screen, tied to a lifecycle owner; its view interface
 * declares no callbacks.
 */
package com.mirinex.office.page.personnel

import androidx.lifecycle.LifecycleOwner

import com.h.android.presenter.HPresenter

class SalaryAdjustRecordPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) : HPresenter<SalaryAdjustRecordPresenter.ViewListener>(lifecycleOwner, view) {
    interface ViewListener{

    }
}
