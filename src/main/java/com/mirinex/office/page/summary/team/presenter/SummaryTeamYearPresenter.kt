/*
 * Loads year summaries for the given request, including its page fields, and passes the result to
 * the view. The call uses RxJavaHelper's default config for the lifecycle owner. An unsuccessful
 * response calls findSubordinatesEmpty and returns early; a successful one sends its data to
 * findSubordinatesSuccess. Nothing is called while the view is null.
 */
package com.mirinex.office.page.summary.team.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.TeamSummaryYearBean
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**
 * 查询下属年总结
 */
class SummaryTeamYearPresenter (lifecycleOwner: LifecycleOwner, view: ViewListener): HPresenter<SummaryTeamYearPresenter.ViewListener>(lifecycleOwner, view) {
    fun findSubordinatesYear(data: FindSubordinatesReqDTO) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).findSubordinatesYear(data)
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

        fun findSubordinatesSuccess(data: TeamSummaryYearBean)

        fun findSubordinatesEmpty()
    }
}
