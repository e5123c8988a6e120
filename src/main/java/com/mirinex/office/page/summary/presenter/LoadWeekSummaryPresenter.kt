/*
 * Loads a user's week summary from the office API and reports the result to a ViewListener.
 * findUserWeekPlan sends a UserDayMonthWriteReqDTO to findWeeklyPlan with the default
 * lifecycle-bound Rx configuration. It then calls loadSummarySuccess or loadSummaryEmpty.
 */
package com.mirinex.office.page.summary.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.SummaryWeekBean
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**
 * @Description: 请求周总结数据的请求
 */
class LoadWeekSummaryPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<LoadWeekSummaryPresenter.ViewListener>(lifecycleOwner, view) {

    fun findUserWeekPlan(reqData: UserDayMonthWriteReqDTO) {
        HApiManager
            .getInstance()
            .getApiService(OfficeService::class.java)
            .findWeeklyPlan(reqData)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if (it.isSuccess) {
                    val data = it.data as SummaryWeekBean
                    // completionStatus alone decides emptiness: a null or empty completionStatus
                    // shows the empty state, even on a successful response.
                    if (data.completionStatus.isNullOrEmpty()) {
                        getView()?.loadSummaryEmpty()
                    } else {
                        getView()?.loadSummarySuccess(it.data as SummaryWeekBean)
                    }
                } else {
                    // A failed response gives the same empty callback as an unwritten week.
                    getView()?.loadSummaryEmpty()
                }
            }
    }

    interface ViewListener {
        fun loadSummarySuccess(data: SummaryWeekBean)
        fun loadSummaryEmpty()
    }
}
