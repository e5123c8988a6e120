package com.mirinex.office.page.summary.team.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.office.fragment.api.OfficeService
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class SummaryTeamPresenter (lifecycleOwner: LifecycleOwner, view: ViewListener): HPresenter<ViewListener>(lifecycleOwner, view) {
    /**
     * The request is sent with no arguments. The subscriber acts only when the response reports
     * success.
     */
    fun findSubordinatesIds(data: FindSubordinatesReqDTO) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).findSubordinatesIds()
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if(it.isSuccess) {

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
