/*
 * Sends monthly summary edits and fetches a monthly plan through OfficeService, passing results to
 * a ViewListener. Each call gets the service from HApiManager and applies
 * RxJavaHelper.setDefaultConfig with the lifecycle owner before subscribing. The response's
 * isSuccess flag then picks the branch.
 */
package com.mirinex.office.page.summary.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.SummaryMonthBean
import com.gf.base.util.DyToast
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class SummaryMonthPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?) : HPresenter<SummaryMonthPresenter.ViewListener>(lifecycleOwner, view) {

    fun editUserMonthSummary(reqData: WeekSummaryDataReq,) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).editUserMonthSummary(reqData,).compose(RxJavaHelper.setDefaultConfig(lifecycleOwner)).subscribe { data ->
            if (data.isSuccess) {
                view?.editDaySummarySuccess()
            } else {
                // A failed edit only shows the server message as a toast, and the view gets no
                // callback.
                DyToast.showShortFail(data.message)
            }
        }
    }
    fun findUserMonthPlan(reqData: FindMonthSummaryReqDTO) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).findUserMonthPlan(reqData,).compose(RxJavaHelper.setDefaultConfig(lifecycleOwner)).subscribe { data ->
            if (data.isSuccess) {
                val bean = data.data as SummaryMonthBean
                // Only a bean with a non-empty completionStatus reaches the view. An empty one, or
                // a failed response, leaves the view untouched and shows no toast.
                if (bean.completionStatus.isNotEmpty()) {
                    view?.loadSummarySuccess(bean)
                }
            }
        }
    }

    interface ViewListener {
        fun editDaySummarySuccess()
        fun loadSummarySuccess(data: SummaryMonthBean)
    }
}
