/*
 * Requests day summaries for a FindSubordinatesReqDTO and reports the result to its view. The call
 * goes through RxJavaHelper's default config, tied to the lifecycle owner. A response not marked
 * successful goes to findSubordinatesEmpty; any other response passes its data to
 * findSubordinatesSuccess. Neither callback runs while the view is null.
 */
package com.mirinex.office.page.summary.team.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.TeamSummaryDayBean
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**
 * 查询下属日总结
 */
class SummaryTeamDayPresenter (lifecycleOwner: LifecycleOwner, view: ViewListener): HPresenter<SummaryTeamDayPresenter.ViewListener>(lifecycleOwner, view) {
    fun findSubordinatesDaily(data: FindSubordinatesReqDTO) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).findSubordinatesDaily(data)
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

        fun findSubordinatesSuccess(data: TeamSummaryDayBean)

        fun findSubordinatesEmpty()
    }
}
