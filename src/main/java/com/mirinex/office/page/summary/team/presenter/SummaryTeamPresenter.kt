package com.mirinex.office.page.summary.team.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.office.fragment.api.OfficeService
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class SummaryTeamPresenter (lifecycleOwner: LifecycleOwner, view: ViewListener): HPresenter<SummaryTeamPresenter.ViewListener>(lifecycleOwner, view) {
    /**
     * The request is sent with no arguments. The subscriber acts only when the response reports
     * success, handing the ids on as text.
     */
    fun findSubordinatesIds(data: FindSubordinatesReqDTO) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).findSubordinatesIds()
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if(it.isSuccess) {
                    view?.findIdsSuccess((it.data as List<*>).map { id -> id.toString() }.toTypedArray())
                }
            }
    }

    /**
     * Callback for a screen that receives the subordinate ids as an array of strings.
     */
    interface ViewListener {

        fun findIdsSuccess(ids: Array<String>)
    }
}
