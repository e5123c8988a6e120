/*
 * Keeps the chosen period in LiveData, sends it with every statistics request, and caches one list
 * of records per statistic type. getStatisticsData loads the totals and empties every cached list,
 * so rows opened afterwards load again for the new period. getStatisticsRecordData fills the list
 * of one type. Both requests show the loading dialog and close it when they complete.
 */
package com.mirinex.office.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mirinex.office.bean.ClockCardStatistics
import com.mirinex.office.bean.ClockStatisticsDetailInfo
import com.mirinex.office.bean.ClockStatisticsType
import com.mirinex.office.bean.LoadingInfo
import com.mirinex.office.bean.PageState
import com.mirinex.office.net.RequestUtil
import com.mirinex.office.net.awaitNet
import com.mirinex.office.page.attendance.clock.StatisticEnum
import com.gf.base.coroutine.request
import com.gf.base.http.RequestBodyBuilder
import com.gf.base.util.DyTimeUtils
import com.gf.base.util.DyToast
import java.util.Calendar

/**
 * The statistics tab of the clock-in screen: the month (dateType 1) or week (dateType 2) shown, its
 * counts, and the records of each statistic once its row is opened.
 */
class ClockRecordViewModel : ViewModel() {
    /**
     * Any instant within the month will do, since only its year and month are sent.
     */
    val monthDate = MutableLiveData(System.currentTimeMillis())
    val startDate: MutableLiveData<Long>
    val endDate: MutableLiveData<Long>
    /**
     * 1 asks by month; any other value asks by startDate to endDate.
     */
    var dateType = 1
    val clockCardStatisticsLiveData = MutableLiveData<ClockCardStatistics>()
    val loadingInfoLiveData = MutableLiveData(LoadingInfo())
    val pageStateLiveData = MutableLiveData(PageState.LOADING)
    /**
     * There is one LiveData per enum constant, so getValue below always finds an entry; dataMap
     * exposes the same map read-only.
     */
    private val records = ClockStatisticsType.values().associateWith { MutableLiveData<List<ClockStatisticsDetailInfo>>() }
    val dataMap: Map<ClockStatisticsType, LiveData<List<ClockStatisticsDetailInfo>>> = records

    init {
        val week = Calendar.getInstance()
        // Moves to the first day of the current week in the device locale and keeps the time of
        // day; for example, a Wednesday becomes the Monday before when weeks start on Monday.
        week.set(Calendar.DAY_OF_WEEK, week.firstDayOfWeek)
        startDate = MutableLiveData(week.timeInMillis)
        // Six days on is the week's last day, so the range covers seven days inclusive.
        week.add(Calendar.DATE, 6)
        endDate = MutableLiveData(week.timeInMillis)
    }

    /** The period shown, as the statistics endpoints take it. */
    private fun period(): RequestBodyBuilder = if (dateType == 1) {
        // Each date LiveData starts with a value, and setting one of them to null would make this
        // !! throw.
        RequestBodyBuilder.create().add("month", DyTimeUtils.formatTime(monthDate.value!!, "yyyy-MM"))
    } else {
        RequestBodyBuilder.create().add("startDate", DyTimeUtils.formatTime(startDate.value!!, "yyyy-MM-dd"))
            .add("endDate", DyTimeUtils.formatTime(endDate.value!!, "yyyy-MM-dd"))
    }

    fun getStatisticsData(isFirst: Boolean = false) {
        // A first load drives the page state, so a failure shows the error page; later loads use
        // only the dialog and keep the shown totals on failure.
        request(onStart = {
            if (isFirst) pageStateLiveData.value = PageState.LOADING else loadingInfoLiveData.value = LoadingInfo(true)
        }, onError = {}, onCompletion = { loadingInfoLiveData.postValue(LoadingInfo(false)) }) {
            val api = RequestUtil.officeApi
            val body = period().build()
            val res = (if (dateType == 1) api.attendStatisticsMonthAsync(body) else api.attendStatisticsWeekAsync(body))
                .awaitNet { if (it != 0) DyToast.showShortFail(message) }
            if (res == null) {
                if (isFirst) pageStateLiveData.value = PageState.ERROR
                return@request
            }
            // The lists are cleared before the new totals appear, so no row shows records from the
            // previous period.
            records.values.forEach { it.value = null }
            clockCardStatisticsLiveData.value = res.data
            pageStateLiveData.value = PageState.SUCCESS
        }
    }

    fun getStatisticsRecordData(type: ClockStatisticsType) {
        request(onStart = { loadingInfoLiveData.value = LoadingInfo(true) }, onError = {},
            onCompletion = { loadingInfoLiveData.postValue(LoadingInfo(false)) }) {
            // StatisticEnum must have a constant with the same name as type, or valueOf throws.
            val body = period().add("type", StatisticEnum.valueOf(type.name).type).build()
            // A failed request returns early and leaves that type's list unchanged.
            val res = RequestUtil.officeApi.attendStatisticsListAsync(body).awaitNet { if (it != 0) DyToast.showShortFail(message) }
                ?: return@request
            // Each reply item is copied into a ClockStatisticsDetailInfo, with time given to both
            // time and timesOfDay.
            records.getValue(type).value = res.data.map {
                ClockStatisticsDetailInfo(startDate = it.startDate, endDate = it.endDate, week = it.week, time = it.time,
                    morning = it.morning, afternoon = it.afternoon, timesOfDay = it.time)
            }
        }
    }
}
