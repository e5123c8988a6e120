/*
 * Loads a user's year summary from the office API and reports the result to a ViewListener.
 * findUserWeekPlan here sends a FindYearSummaryReqDTO to findUserYearPlan with the default
 * lifecycle-bound Rx configuration. It then calls loadSummarySuccess or loadSummaryEmpty.
 */
package com.mirinex.office.page.summary.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.SummaryYearBean
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**
 * @Description: 查询年总结的详细内容
 */
class LoadYearSummaryPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<LoadYearSummaryPresenter.ViewListener>(lifecycleOwner, view) {

    fun findUserWeekPlan(reqData: FindYearSummaryReqDTO) {
        HApiManager
            .getInstance()
            .getApiService(OfficeService::class.java)
            .findUserYearPlan(reqData)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if (it.isSuccess) {
                    val data = it.data as SummaryYearBean
                    // A year counts as present only when userYearId is non-empty. Other fields are
                    // not checked before the empty state is chosen.
                    if (data.userYearId.isNullOrEmpty()) {
                        getView()?.loadSummaryEmpty()
                    } else {
                        // When getView() returns null, the subscriber returns without calling
                        // back.
                        getView()
                            ?: return@subscribe
                        view?.loadSummarySuccess(it.data as SummaryYearBean)
                    }
                } else {
                    // A failed response gives the same empty callback as a missing year.
                    getView()?.loadSummaryEmpty()
                }
            }
    }

    interface ViewListener {
        fun loadSummarySuccess(data: SummaryYearBean)
        fun loadSummaryEmpty()
    }
}
