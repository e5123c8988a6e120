/*
 * Loads a user's month summary from the office API and reports the result to a ViewListener.
 * findUserMonthPlan sends a FindMonthSummaryReqDTO with the default lifecycle-bound Rx
 * configuration. It then calls loadSummarySuccess or loadSummaryEmpty.
 */
package com.mirinex.office.page.summary.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.SummaryMonthBean
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**
 * @Description: 查询月总结的详情
 */
class LoadMonthSummaryPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<LoadMonthSummaryPresenter.ViewListener>(lifecycleOwner, view) {

    fun findUserMonthPlan(reqData: FindMonthSummaryReqDTO) {
        HApiManager
            .getInstance()
            .getApiService(OfficeService::class.java)
            .findUserMonthPlan(reqData)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if (it.isSuccess) {
                    val data = it.data as SummaryMonthBean
                    // completionStatus alone decides emptiness, so a successful response whose
                    // completionStatus is null or "" shows the empty state.
                    if (data.completionStatus.isNullOrEmpty()) {
                        getView()?.loadSummaryEmpty()
                    } else {
                        getView()?.loadSummarySuccess(it.data as SummaryMonthBean)
                    }
                } else {
                    // A failed response gives the same empty callback as an unwritten month.
                    getView()?.loadSummaryEmpty()
                }
            }
    }

    interface ViewListener {
        fun loadSummarySuccess(data: SummaryMonthBean)
        fun loadSummaryEmpty()
    }
}
