/*
 * Loads attendance statistics for a week or a month, the current day's attendance group, and the
 * detail list for one statistic item, and hands each result to the ViewListener. The screen writes
 * the mutable request fields (mStatisticType, mAttendStatisticsReqDTO, mAttendDetailsReqDTO)
 * before calling attendStatistics or attendDetails. Every request is mapped through
 * ResponseFunction, configured against lifecycleOwner, and given ResponseNoDataException as its
 * error handler. The view is called only from onNext, so a failed request calls no view method.
 */
package com.mirinex.office.page.attendance.clock

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.TimeUtils
import com.mirinex.office.fragment.api.OfficeService
import com.mirinex.office.fragment.api.req.AttendDetailsReqDTO
import com.mirinex.office.fragment.api.req.AttendStatisticsReqDTO
import com.mirinex.office.fragment.api.req.DateReqDTO
import com.mirinex.office.fragment.models.AttendDetailsVO
import com.mirinex.office.fragment.models.AttendInfoVo
import com.mirinex.office.fragment.models.AttendStatisticsVo
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.ResponseFunction
import com.h.android.HAndroid
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter
import java.util.Calendar

class AttendanceClockStatisticPresenter(
    lifecycleOwner: LifecycleOwner,
    view: ViewListener?
) : HPresenter<AttendanceClockStatisticPresenter.ViewListener?>(lifecycleOwner, view) {

    companion object {
        /**
         * Selects the week endpoint in attendStatistics. Any value other than STATISTIC_TYPE_MONTH
         * also takes the week path.
         */
        const val STATISTIC_TYPE_WEEK = 1
        const val STATISTIC_TYPE_MONTH = 2
    }

    /**
     * Pairs every StatisticEnum constant with its display label. The twelve entries cover each
     * constant once, and the list order is the display order.
     */
    var mList = arrayListOf(
        Pair(StatisticEnum.AVG_WORK_TIME, "平均工时"),
        Pair(StatisticEnum.ATTEND_DAY, "出勤天数"),
        Pair(StatisticEnum.LATE_NUM, "迟到"),
        Pair(StatisticEnum.BACK_NUM, "早退"),
        Pair(StatisticEnum.ABSENCE_NUM, "缺勤"),
        Pair(StatisticEnum.CARD_NUM, "缺卡"),
        Pair(StatisticEnum.OVER_TIME_NUM, "拼搏能量"),
        Pair(StatisticEnum.DO_THING_NUM, "事假"),
        Pair(StatisticEnum.SICK_NUM, "病假"),
        Pair(StatisticEnum.YEAR_NUM, "年假"),
        Pair(StatisticEnum.ADJUST_REST, "调休"),
        Pair(StatisticEnum.TRIP_NUM, "出差"),
    )
    var mStatisticType = STATISTIC_TYPE_MONTH
    /**
     * Calendar.MONTH is zero-based, so 1 is added. For example, March yields 2 + 1, sent as "3".
     * Only the month is set at construction.
     */
    var mAttendStatisticsReqDTO = AttendStatisticsReqDTO(
        month = (TimeUtils.getValueByCalendarField(Calendar.MONTH) + 1).toString()
    )
    var mAttendDetailsReqDTO = AttendDetailsReqDTO()
    var mClickGroupIndex = 0
    var mClickGroupStatisticEnum = StatisticEnum.AVG_WORK_TIME
    /**
     * Fires two independent requests, so their callbacks can arrive in either order. The first
     * fetches statistics from the month or week endpoint, chosen by mStatisticType, and shows a
     * progress HUD. The second fetches today's attendance page, using today's date formatted as
     * yyyy-MM-dd, with no HUD.
     */
    fun attendStatistics() {
        //考勤统计
        if (mStatisticType == STATISTIC_TYPE_MONTH) {
            HApiManager.getInstance()
                .getApiService(OfficeService::class.java)
                .attendStatisticsMonth(mAttendStatisticsReqDTO)
                .map(ResponseFunction())
                .compose(
                    RxJavaHelper.setDefaultConfig(
                        lifecycleOwner
                    )
                )
                .compose(HAndroid.bindToProgressHud(lifecycleOwner))
                .doOnError(ResponseNoDataException())
                .subscribe {
                    view?.showAttendList(it)
                }
        } else {
            HApiManager.getInstance()
                .getApiService(OfficeService::class.java)
                .attendStatisticsWeek(mAttendStatisticsReqDTO)
                .map(ResponseFunction())
                .compose(
                    RxJavaHelper.setDefaultConfig(
                        lifecycleOwner
                    )
                )
                .compose(HAndroid.bindToProgressHud(lifecycleOwner))
                .doOnError(ResponseNoDataException())
                .subscribe {
                    view?.showAttendList(it)
                }
        }
        //当前考勤班次
        HApiManager.getInstance()
            .getApiService(OfficeService::class.java)
            .attendPage(
                DateReqDTO(
                    TimeUtils.getNowString(
                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                    )
                )
            )
            .map(ResponseFunction())
            .compose(
                RxJavaHelper.setDefaultConfig(
                    lifecycleOwner
                )
            )
            .doOnError(ResponseNoDataException())
            .subscribe {
                // A null attendGroup falls through to noAttendGroup. A present group is passed to
                // hasAttend.
                it.attendGroup?.let { attendGroup ->
                    view?.hasAttend(attendGroup)
                } ?: kotlin.run {
                    view?.noAttendGroup()
                }
            }
    }

    /**
     * Requests details with whatever the caller last put in mAttendDetailsReqDTO, and shows a
     * progress HUD while loading.
     */
    fun attendDetails() {
        //考勤统计详情
        HApiManager.getInstance()
            .getApiService(OfficeService::class.java)
            .attendStatisticsList(mAttendDetailsReqDTO)
            .map(ResponseFunction())
            .compose(
                RxJavaHelper.setDefaultConfig(
                    lifecycleOwner
                )
            )
            .compose(HAndroid.bindToProgressHud(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.showAttendDetailsList(it)
            }
    }

    /**
     * Callbacks the presenter invokes on success. Each is skipped when the view is null.
     */
    interface ViewListener {
        fun noAttendGroup()
        fun hasAttend(attendGroup: AttendInfoVo.AttendGroup)
        fun showAttendList(result: AttendStatisticsVo)
        fun showAttendDetailsList(result: List<AttendDetailsVO>)
    }
}
