/*
 * Presenter for the missed clock-in screen. It hands the lifecycle owner and an optional
 * ViewListener to HPresenter.
 */
package com.mirinex.office.page.attendance

import androidx.lifecycle.LifecycleOwner
import com.h.android.presenter.HPresenter

/**
 * @Name ApplyReplenishCardPresenter
 * @Package com.mirinex.office.page.attendance
 * @Description 申请补卡
 */
class ApplyReplenishCardPresenter(lifecycleOwner:LifecycleOwner,view: ViewListener?) : HPresenter<ApplyReplenishCardPresenter.ViewListener>(lifecycleOwner, view) {
    interface  ViewListener{

    }
}
