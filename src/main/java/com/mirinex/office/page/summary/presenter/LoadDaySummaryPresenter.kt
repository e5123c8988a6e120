/*
 * Loads a user's day summary from the office API and tells a ViewListener whether there is content
 * to show. findUserDayPlan sends the request and applies the default Rx configuration tied to the
 * lifecycle owner. It then routes each response to either loadSummarySuccess or loadSummaryEmpty.
 */
package com.mirinex.office.page.summary.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.SummaryContentBean
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**
 * @Description: 加载日总结详情的presenter
 */
class LoadDaySummaryPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener) :
    HPresenter<LoadDaySummaryPresenter.ViewListener>(lifecycleOwner, view) {

    /**
     * Each response leads to at most one callback, and none when getView() returns null.
     */
    fun findUserDayPlan(reqData: UserDayMonthWriteReqDTO) {
        HApiManager
            .getInstance()
            .getApiService(OfficeService::class.java)
            .findUserDayPlan(reqData)
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .subscribe {
                if (it.isSuccess) {
                    val data = it.data as SummaryContentBean
                    // A day counts as written only when learning, introspection and waysImprove
                    // are all non-empty. For example, filled learning with a blank waysImprove
                    // still shows the empty state.
                    if (data.learning.isNullOrEmpty() || data.introspection.isNullOrEmpty() || data.waysImprove.isNullOrEmpty()) {
                        getView()
                            ?: return@subscribe
                        view?.loadSummaryEmpty()
                    } else {
                        getView()
                            ?: return@subscribe
                        view?.loadSummarySuccess(it.data as SummaryContentBean)
                    }
                } else {
                    // A failed response is shown exactly like an unwritten day.
                    getView()
                        ?: return@subscribe
                    view?.loadSummaryEmpty()
                }
            }

    }

    interface ViewListener {
        fun loadSummarySuccess(data: SummaryContentBean)
        fun loadSummaryEmpty()
    }
}
