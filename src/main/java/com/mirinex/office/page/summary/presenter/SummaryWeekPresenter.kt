/*
 * Saves a weekly summary and loads a weekly plan through OfficeService, reporting to a
 * ViewListener. It uses the same request pattern as the daily and monthly presenters: the default
 * Rx configuration is bound to the lifecycle owner, then the code branches on isSuccess.
 */
package com.mirinex.office.page.summary.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.SummaryWeekBean
import com.gf.base.util.DyToast
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class SummaryWeekPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?) : HPresenter<SummaryWeekPresenter.ViewListener>(lifecycleOwner, view) {

    fun editUserWeekSummary(reqData: WeekSummaryDataReq,) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).editUserWeekSummary(reqData,).compose(RxJavaHelper.setDefaultConfig(lifecycleOwner)).subscribe { data ->
            if (data.isSuccess) {
                view?.editDaySummarySuccess()
            } else {
                DyToast.showShortFail(data.message)
            }
        }
    }
    /**
     * Calls findWeeklyPlan with the same date and userId request type that the daily lookup uses.
     */
    fun findUserWeekPlan(reqData: UserDayMonthWriteReqDTO,) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).findWeeklyPlan(reqData,).compose(RxJavaHelper.setDefaultConfig(lifecycleOwner)).subscribe { data ->
            if (data.isSuccess) {
                val bean = data.data as SummaryWeekBean
                // An empty completionStatus, like a failed response, produces no callback and no
                // toast.
                if (bean.completionStatus.isNotEmpty()) {
                    view?.loadSummarySuccess(bean)
                }
            }
        }
    }

    interface ViewListener {
        fun editDaySummarySuccess()
        fun loadSummarySuccess(data: SummaryWeekBean)
    }
}
