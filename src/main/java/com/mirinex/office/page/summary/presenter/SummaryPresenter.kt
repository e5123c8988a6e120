/*
 * Saves a daily summary and loads a daily plan through OfficeService, passing outcomes to a
 * ViewListener. Each request applies RxJavaHelper.setDefaultConfig with the lifecycle owner before
 * subscribing. The response's isSuccess flag decides which branch runs.
 */
package com.mirinex.office.page.summary.presenter

import androidx.lifecycle.LifecycleOwner
import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.models.SummaryContentBean
import com.gf.base.util.DyToast
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

/**

 * 员工日报页面

 */
class SummaryPresenter(lifecycleOwner: LifecycleOwner, view: ViewListener?) : HPresenter<SummaryPresenter.ViewListener>(lifecycleOwner, view) {

    fun editUserDaySummary(reqData: DaySummaryDataReq,) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).editUserDaySummary(reqData,).compose(RxJavaHelper.setDefaultConfig(lifecycleOwner)).subscribe { data ->
            if (data.isSuccess) {
                view?.editDaySummarySuccess()
            } else {
                // On failure only a short toast with the server message appears, and
                // editDaySummarySuccess is not called.
                DyToast.showShortFail(data.message)
            }
        }
    }
    fun findUserDayPlan(reqData: UserDayMonthWriteReqDTO,) {
        HApiManager.getInstance().getApiService(OfficeService::class.java).findUserDayPlan(reqData,).compose(RxJavaHelper.setDefaultConfig(lifecycleOwner)).subscribe { data ->
            if (data.isSuccess) {
                val bean = data.data as SummaryContentBean
                // The plan is delivered only when learning, introspection and waysImprove are all
                // non-empty, so a partly filled bean is dropped without notice.
                if (bean.learning.isNotEmpty() && bean.introspection.isNotEmpty() && bean.waysImprove.isNotEmpty()){
                    view?.loadSummarySuccess(data.data as SummaryContentBean)
                }
            }
        }
    }

    interface ViewListener {
        fun editDaySummarySuccess()
        fun loadSummarySuccess(data: SummaryContentBean)
    }
}
