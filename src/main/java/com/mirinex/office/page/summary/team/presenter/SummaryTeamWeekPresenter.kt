/*
 * Loads week summaries for the given request and reports back through ViewListener. The request is
 * composed with RxJavaHelper's default config, bound to the lifecycle owner. A response flagged as
 * unsuccessful triggers findSubordinatesEmpty and stops; otherwise its data goes to
 * findSubordinatesSuccess. A null view receives neither call.
 */
package com.mirinex.office.page.summary.team.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.TeamSummaryWeekBean
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**
 * 查询下属周总结
 */
class SummaryTeamWeekPresenter (lifecycleOwner: LifecycleOwner, view: ViewListener): HPresenter<SummaryTeamWeekPresenter.ViewListener>(lifecycleOwner, view) {
    fun findSubordinatesWeek(data: FindSubordinatesReqDTO) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).findSubordinatesWeek(data)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if(!it.isSuccess && null != view) {
                    view?.findSubordinatesEmpty()
                    return@subscribe
                }
                view?.findSubordinatesSuccess(it.data)
            }
    }

    interface ViewListener {

        fun findSubordinatesSuccess(data: TeamSummaryWeekBean)

        fun findSubordinatesEmpty()
    }
}
