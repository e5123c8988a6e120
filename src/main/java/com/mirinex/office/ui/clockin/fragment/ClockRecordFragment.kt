/*
 * Shows a user's attendance statistics for one month or one week and lets them page between
 * periods. Creating the view inflates the binding, wires the views and observers, and then asks
 * ClockRecordViewModel for the first load. The fragment-scoped ClockRecordViewModel holds the
 * period (dateType, monthDate, startDate, endDate), the summary, a LiveData per statistics type
 * and the loading and page states. The activity-scoped ClockInViewModel supplies the attendance
 * group, avatar and user name. The arrows and tabs write new dates into the ViewModel and
 * re-fetch. Expanding a row asks for that type's detail records, and each record list is rendered
 * through per-type label mappings.
 */
package com.mirinex.office.ui.clockin.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.office.bean.ClockCardStatisticsRecord
import com.mirinex.office.bean.ClockStatisticsDetailInfo
import com.mirinex.office.bean.ClockStatisticsType
import com.mirinex.office.bean.PageState
import com.mirinex.office.databinding.OfficeFragmentClockRecordBinding
import com.mirinex.office.dialog.AttendanceRulesDialog
import com.mirinex.office.view.ExpandAttendanceView
import com.mirinex.office.viewmodel.ClockInViewModel
import com.mirinex.office.viewmodel.ClockRecordViewModel
import com.gf.base.helper.SpanTextHelper
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.router.RouteUtil
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyTimeUtils
import com.gf.base.util.loadHeadImage
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import java.util.Calendar

/**
 * Stays passive: every change of period or tab is written into viewModel, and the screen redraws
 * only from the LiveData observers that initEvent registers.
 */
class ClockRecordFragment: HFragment() {

    /**
     * Assigned in onCreateViewOnce before initView and initEvent run, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OfficeFragmentClockRecordBinding

    /**
     * Scoped to this fragment, so the selected period and the loaded statistics belong to this
     * screen alone.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ClockRecordViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so every caller in that activity gets the same ClockInViewModel
     * instance, and this fragment only reads from it.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(requireActivity())[ClockInViewModel::class.java]
    }

    /**
     * Registers nsvContent with LoadSir on first access, which happens when the first page state
     * arrives. Because of that it must not be touched before binding is assigned.
     */
    private val loadServer: LoadService<*> by lazy {
        LoadSir.getDefault().register(binding.nsvContent)
    }

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycleOwner lets data-binding expressions in the layout follow LiveData
        // while this fragment is alive.
        binding = OfficeFragmentClockRecordBinding.inflate(inflater).apply {
            lifecycleOwner = this@ClockRecordFragment
        }
        initView()
        initEvent()
        // Runs after initEvent, so the observers for the summary, the per-type lists and the page
        // state are already attached when results come back.
        viewModel.getStatisticsData(true)
        return binding.root
    }

    private fun initView() {
        // Loads the avatar from IUserProvider straight away; the userHead observer below replaces
        // it whenever the activity's ViewModel publishes a value.
        val headImage = ARouter.getInstance().navigation(IUserProvider::class.java).userHeadPortrait
        binding.ivHead.loadHeadImage(headImage)
        // Relies on monthDate already holding a value, because the !! throws on null; month mode
        // is the period shown first.
        binding.timeSelect.text = DyTimeUtils.formatTime(viewModel.monthDate.value!!,"yyyy-MM")
        // A null attendGroup shows the "not joined an attendance group" text. Otherwise the group
        // name is shown with a "(view rules)" hint, which the tvRule click handler acts on.
        parentViewModel.attendanceInfoLiveData.observe(this) {
            if (it.attendGroup == null) {
                binding.tvRule.text = "未加入考勤组"
            } else {
                binding.tvRule.text = "考勤组：${it.attendGroup?.attendName}(查看规则)"
            }
        }
        parentViewModel.userHead.observe(this) {
            binding.ivHead.loadHeadImage(it)
        }
        parentViewModel.userName.observe(this) {
            binding.tvUsername.text = it
        }
    }

    private fun initEvent() {
        binding.ivLast.setOnClickListener {
            lastTime()
        }
        binding.ivNext.setOnClickListener {
            nextTime()
        }
        // Opens the rules dialog only when both the attendance info and its attendGroup are
        // non-null; in every other case the click does nothing.
        binding.tvRule.setOnClickListener {
            parentViewModel.attendanceInfoLiveData.value?.let {
                it.attendGroup?.let { attendGroup ->
                    AttendanceRulesDialog.getInstance(attendGroup).show(childFragmentManager)
                }
            }
        }
        // Switches to month mode. It swaps the highlight colours between the two tabs, shows the
        // month label, sets dateType to 1 and re-fetches. lastTime and nextTime later branch on
        // that dateType value.
        binding.tabMonth.setOnClickListener {
            binding.tabMonth.delegate.backgroundColor = Color.parseColor("#A3621C")
            binding.tabWeek.delegate.backgroundColor = Color.TRANSPARENT
            binding.tabMonth.setTextColor(Color.WHITE)
            binding.tabWeek.setTextColor(-6069732)
            binding.timeSelect.text = DyTimeUtils.formatTime(viewModel.monthDate.value!!,"yyyy-MM")
            viewModel.dateType = 1
            viewModel.getStatisticsData()
        }
        // Switches to week mode. The label reads "start至end" from startDate and endDate, so both
        // must already be non-null.
        binding.tabWeek.setOnClickListener {
            binding.tabMonth.delegate.backgroundColor = Color.TRANSPARENT
            binding.tabWeek.delegate.backgroundColor = Color.parseColor("#A3621C")
            binding.tabWeek.setTextColor(Color.WHITE)
            binding.tabMonth.setTextColor(-6069732)
            binding.timeSelect.text = "${DyTimeUtils.formatTime(viewModel.startDate.value!!,"yyyy-MM-dd")}至${DyTimeUtils.formatTime(viewModel.endDate.value!!,"yyyy-MM-dd")}"
            viewModel.dateType = 2
            viewModel.getStatisticsData()
        }

        // Every expandable row sends its toggle to expandClick with its own statistics type. The
        // second listener argument is ignored.
        binding.eavAvgWorkTime.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.AVG_WORK_TIME)
        }
        binding.eavAttendDay.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.ATTEND_DAY)
        }
        binding.eavLateNum.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.LATE_NUM)
        }
        binding.eavBackNum.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.BACK_NUM)
        }
        binding.eavAbsenceNum.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.ABSENCE_NUM)
        }
        binding.eavCardNum.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.CARD_NUM)
        }
        binding.eavOverTimeNum.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.OVER_TIME_NUM)
        }
        binding.eavDoThingNum.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.DO_THING_NUM)
        }
        binding.eavSickNum.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.SICK_NUM)
        }
        binding.eavYearNum.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.YEAR_NUM)
        }
        binding.eavAdjustRest.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.ADJUST_REST)
        }
        binding.eavTripNum.setOnExpandClickListener { view, _ ->
            expandClick(view,ClockStatisticsType.TRIP_NUM)
        }
        // Attaches one observer per dataMap entry. The entry key decides which row is refilled and
        // which label mappings are passed to refreshChildData. The observer reads
        // entry.value.value, which is the value that was just emitted.
        for (entry in viewModel.dataMap) {
            entry.value.observe(this) {
                when (entry.key) {
                    ClockStatisticsType.AVG_WORK_TIME -> {
                        binding.eavAvgWorkTime.refreshChildData(entry.value.value)
                    }
                    ClockStatisticsType.ATTEND_DAY -> {
                        binding.eavAttendDay.refreshChildData(entry.value.value)
                    }
                    ClockStatisticsType.LATE_NUM -> {
                        // The right-hand text is chosen from todayState. EVENTUALLY_CLOCK shows
                        // the count, for example 3 becomes "有记录 3次". The no-record, not-checked-in
                        // and repeal states all collapse to "无", and any unlisted state shows an
                        // empty string.
                        binding.eavLateNum.refreshChildData(entry.value.value, rightText = {
                            when(it.todayState){
                                ClockStatisticsDetailInfo.TODAYSTATE_EVENTUALLY_CLOCK -> "有记录 ${it.timesOfDay}次"
                                ClockStatisticsDetailInfo.TODAYSTATE_CLOCK_NO_RECORD,ClockStatisticsDetailInfo.TODAYSTATE_NOT_CHECK_IN,ClockStatisticsDetailInfo.TODAYSTATE_REPEAL -> "无"
                                ClockStatisticsDetailInfo.TODAYSTATE_ALL_RECORD -> "无论如何"
                                ClockStatisticsDetailInfo.TODAYSTATE_ABSENCE -> "呵呵"
                                ClockStatisticsDetailInfo.TODAYSTATE_WORKING -> "工作中"
                                ClockStatisticsDetailInfo.TODAYSTATE_REST -> "休息"
                                ClockStatisticsDetailInfo.TODAYSTATE_ATTENDANCE -> "考勤"
                                else ->""
                            }
                        })
                    }
                    ClockStatisticsType.BACK_NUM -> {
                        binding.eavBackNum.refreshChildData(entry.value.value, rightText = {
                            when(it.todayState){
                                ClockStatisticsDetailInfo.TODAYSTATE_EVENTUALLY_CLOCK -> "有记录 ${it.timesOfDay}次"
                                ClockStatisticsDetailInfo.TODAYSTATE_CLOCK_NO_RECORD,ClockStatisticsDetailInfo.TODAYSTATE_NOT_CHECK_IN,ClockStatisticsDetailInfo.TODAYSTATE_REPEAL -> "无"
                                ClockStatisticsDetailInfo.TODAYSTATE_ALL_RECORD -> "无论如何"
                                ClockStatisticsDetailInfo.TODAYSTATE_ABSENCE -> "呵呵"
                                ClockStatisticsDetailInfo.TODAYSTATE_WORKING -> "工作中"
                                ClockStatisticsDetailInfo.TODAYSTATE_REST -> "休息"
                                ClockStatisticsDetailInfo.TODAYSTATE_ATTENDANCE -> "考勤"
                                else ->""
                            }
                        })
                    }
                    ClockStatisticsType.ABSENCE_NUM -> {
                        // The left text is the absence category name. The right text is timesOfDay
                        // with one trailing ".0" removed, so "1.0" shows "1" and "1.5" stays
                        // "1.5".
                        binding.eavAbsenceNum.refreshChildData(entry.value.value,
                            {
                                it.absenceCategory?.displayNmae },{
                            it.timesOfDay?.removeSuffix(".0")
                        })
                    }
                    ClockStatisticsType.CARD_NUM -> {
                        // Passes three lambdas: the left text from remind, the right text from
                        // remindStatus, and a callback that reloads the whole statistics set.
                        binding.eavCardNum.refreshChildData(entry.value.value,
                            {
                                when(it.remind){
                                    ClockStatisticsDetailInfo.REMIND_REPLACE_CARD_APPROVED -> "已发起补卡"
                                    ClockStatisticsDetailInfo.REMIND_REPLACE_CARD_REJECT -> "补卡被驳回"
                                    else -> ""
                                }
                            },{
                                // A null remindStatus becomes -1 so the when still compares an
                                // Int; it then falls to the empty label unless one of the listed
                                // constants is -1.
                                when(it.remindStatus?.toInt() ?: -1){
                                    ClockStatisticsDetailInfo.REMIND_STATUS_APPROVED -> "已通过"
                                    ClockStatisticsDetailInfo.REMIND_STATUS_PASS -> "待审批"
                                    ClockStatisticsDetailInfo.REMIND_STATUS_REJECT -> "未通过"
                                    else -> ""
                                }
                            },{
                                viewModel.getStatisticsData()
                            })
                    }
                    ClockStatisticsType.OVER_TIME_NUM -> {
                        // The left text is the name from timeType. The right text appends "h" to
                        // timesOfDay without stripping ".0", so "2.0" shows as "2.0h".
                        binding.eavOverTimeNum.refreshChildData(entry.value.value,{
                            it.timeType?.getName()
                        },{
                            "${it.timesOfDay}h"
                        })
                    }
                    ClockStatisticsType.DO_THING_NUM -> {
                        // Maps remind to one of four approval-state labels: approved, in approval,
                        // withdrawn or rejected. Any other value shows nothing.
                        binding.eavDoThingNum.refreshChildData(entry.value.value,{
                            when(it.remind){
                                ClockStatisticsDetailInfo.REMIND_APPLYING_APPROVED -> "已审批"
                                ClockStatisticsDetailInfo.REMIND_APPLYING_APPROVAL -> "审批中"
                                ClockStatisticsDetailInfo.REMIND_APPLYING_WITHDRAW -> "已撤回"
                                ClockStatisticsDetailInfo.REMIND_APPLYING_REJECT -> "已驳回"
                                else -> ""
                            }
                        },{
                            it.timesOfDay?.removeSuffix(".0")
                        })
                    }
                    ClockStatisticsType.SICK_NUM -> {
                        binding.eavSickNum.refreshChildData(entry.value.value,{
                            it.remind?.getTypeName()
                        },{
                            it.timesOfDay?.removeSuffix(".0")
                        })
                    }
                    ClockStatisticsType.YEAR_NUM -> {
                        binding.eavYearNum.refreshChildData(entry.value.value,{
                            // Reads the first four characters of each date string as a number. If
                            // either one does not parse, the label shows 0 in its place.
                            val year1 = it.dateTime?.substring(0, 4)?.toIntOrNull()
                            val year2 = it.dateTime2?.substring(0, 4)?.toIntOrNull()
                            "${year1 ?: 0}-${year2 ?: 0}年假"
                        },{
                            it.timesOfDay?.removeSuffix(".0")
                        })
                    }
                    ClockStatisticsType.ADJUST_REST -> {
                        // The left text is always the fixed "调休" label, whatever the record holds.
                        binding.eavAdjustRest.refreshChildData(entry.value.value,{
                            "调休"
                        },{
                            it.timesOfDay?.removeSuffix(".0")
                        })
                    }
                    ClockStatisticsType.TRIP_NUM -> {
                        // Only the rejected and in-approval remind values get a label; every other
                        // value leaves the left text empty.
                        binding.eavTripNum.refreshChildData(entry.value.value,{
                            when(it.remind){
                                ClockStatisticsDetailInfo.REMIND_TRIP_REJECT -> "已驳回"
                                ClockStatisticsDetailInfo.REMIND_TRIP_APPROVAL -> "审批中"
                                else -> ""
                            }
                        },{
                            it.timesOfDay?.removeSuffix(".0")
                        })
                    }
                }
            }
        }
        // A new summary redraws the headers and collapses every row through refreshUI.
        viewModel.clockCardStatisticsLiveData.observe(this) {
            refreshUI()
        }
        viewModel.loadingInfoLiveData.observe(this) {
            if (it.isShow) {
                showLoading()
            } else {
                dismissLoading()
            }
        }
        // Maps page states onto LoadSir callbacks over nsvContent. Any state not listed here
        // leaves the current callback in place.
        viewModel.pageStateLiveData.observe(this) {
            when(it) {
                PageState.LOADING -> {
                    loadServer.showCallback(LoadingCallBack::class.java)
                }
                PageState.SUCCESS -> {
                    loadServer.showSuccess()
                }
                PageState.EMPTY -> {
                    loadServer.showCallback(EmptyCallBack::class.java)
                }
                PageState.ERROR -> {
                    loadServer.showCallback(ErrorCallBack::class.java)
                }
                else -> {}
            }
        }

    }

    /**
     * Does nothing until a summary exists. Each header gets its count with a unit suffix, and a
     * null count shows as 0. After that every row is collapsed and emptied, so detail lists from
     * the previous period are not shown beside the new totals.
     */
    private fun refreshUI() {
        viewModel.clockCardStatisticsLiveData.value?.let {
            binding.eavAvgWorkTime.setExpandText("${it.avgWorkTime ?: 0}小时")
            binding.eavAttendDay.setExpandText("${it.attendDays ?: 0}天")
            binding.eavLateNum.setExpandText("${it.lateNum ?: 0}次")
            binding.eavBackNum.setExpandText("${it.backNum ?: 0}次")
            binding.eavAbsenceNum.setExpandText("${it.absenceNum ?: 0}天")
            binding.eavCardNum.setExpandText("${it.cardNum ?: 0}次")
            binding.eavOverTimeNum.setExpandText("${it.overtimeNum ?: 0}g")
            binding.eavDoThingNum.setExpandText("${it.doThingNum ?: 0}天")
            binding.eavSickNum.setExpandText("${it.sickNum ?: 0}天")
            binding.eavYearNum.setExpandText("${it.yearNum ?: 0}天")
            binding.eavAdjustRest.setExpandText("${it.adjustRestNum ?: 0}天")
            binding.eavTripNum.setExpandText("${it.tripNum ?: 0}天")


            // Collapsing before clearing means the next tap on a row is an expand, which is the
            // condition expandClick checks before loading.
            binding.eavAvgWorkTime.setExpand(false)
            binding.eavAttendDay.setExpand(false)
            binding.eavLateNum.setExpand(false)
            binding.eavBackNum.setExpand(false)
            binding.eavAbsenceNum.setExpand(false)
            binding.eavCardNum.setExpand(false)
            binding.eavOverTimeNum.setExpand(false)
            binding.eavDoThingNum.setExpand(false)
            binding.eavSickNum.setExpand(false)
            binding.eavYearNum.setExpand(false)
            binding.eavAdjustRest.setExpand(false)
            binding.eavTripNum.setExpand(false)

            binding.eavAvgWorkTime.clearAllChildren()
            binding.eavAttendDay.clearAllChildren()
            binding.eavLateNum.clearAllChildren()
            binding.eavBackNum.clearAllChildren()
            binding.eavAbsenceNum.clearAllChildren()
            binding.eavCardNum.clearAllChildren()
            binding.eavOverTimeNum.clearAllChildren()
            binding.eavDoThingNum.clearAllChildren()
            binding.eavSickNum.clearAllChildren()
            binding.eavYearNum.clearAllChildren()
            binding.eavAdjustRest.clearAllChildren()
            binding.eavTripNum.clearAllChildren()

        }

    }

    /**
     * Steps back one period, with no lower limit. In month mode monthDate moves back one calendar
     * month, and Calendar clamps the day of month when the target month is shorter. In week mode
     * the start moves back 7 days and the end becomes the new start plus 6. For example, a start
     * on day 15 gives a new start on day 8 and a new end on day 14.
     */
    fun lastTime() {
        if (viewModel.dateType == 1) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = viewModel.monthDate.value!!
            calendar.add(Calendar.MONTH, -1)
            // The new value is written into the ViewModel before the fetch is requested, and the
            // label is built from that stored value.
            viewModel.monthDate.value = calendar.timeInMillis
            binding.timeSelect.text = DyTimeUtils.formatTime(viewModel.monthDate.value!!,"yyyy-MM")
            viewModel.getStatisticsData()
            viewModel.dateType = 1
            return
        } else {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = viewModel.startDate.value!!
            calendar.add(Calendar.DATE, -7)
            viewModel.startDate.value = calendar.timeInMillis
            calendar.add(Calendar.DATE, 6)
            viewModel.endDate.value = calendar.timeInMillis
            binding.timeSelect.text =
                "${DyTimeUtils.formatTime(viewModel.startDate.value!!,"yyyy-MM-dd")}至${
                    DyTimeUtils.formatTime(viewModel.endDate.value!!,"yyyy-MM-dd")
                }"
            viewModel.dateType = 2
            viewModel.getStatisticsData()
            return
        }
    }

    /**
     * Steps forward one period, but never to a period that starts after the current time. The
     * candidate is computed on a scratch Calendar first, so when it is rejected the ViewModel and
     * the label stay unchanged.
     */
    fun nextTime() {
        if (viewModel.dateType == 1) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = viewModel.monthDate.value!!
            calendar.add(Calendar.MONTH, 1)
            // For example, when the current month is shown, adding one month gives a start later
            // than now, so the method returns before writing anything.
            if (calendar.timeInMillis
                > System.currentTimeMillis()
            ) {
                return
            }
            viewModel.monthDate.value = calendar.timeInMillis
            binding.timeSelect.text = DyTimeUtils.formatTime(viewModel.monthDate.value!!,"yyyy-MM")
            viewModel.getStatisticsData()
            return
        } else {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = viewModel.startDate.value!!
            // In week mode the candidate is the next week's start. Only after it passes the check
            // are startDate and then endDate (start plus 6 days) written.
            calendar.add(Calendar.DATE, 7)
            if (calendar.timeInMillis
                > System.currentTimeMillis()
            ) {
                return
            }
            viewModel.startDate.value = calendar.timeInMillis
            calendar.add(Calendar.DATE, 6)
            viewModel.endDate.value = calendar.timeInMillis
            binding.timeSelect.text =
                "${DyTimeUtils.formatTime(viewModel.startDate.value!!,"yyyy-MM-dd")}至${
                    DyTimeUtils.formatTime(viewModel.endDate.value!!,"yyyy-MM-dd")
                }"
            viewModel.getStatisticsData()
            return
        }
    }

    /**
     * A request is made only when the view is expanded and isNothing() returns true. Collapsing a
     * row, or expanding one for which isNothing() is false, sends no request.
     */
    private fun expandClick(view: ExpandAttendanceView,type:ClockStatisticsType) {
        if (view.isExpand && view.isNothing()) {
            viewModel.getStatisticsRecordData(type)
        }
    }


}

/**
 * Returns the record's time via toString(), so a null time is shown as the text "null".
 */
internal object ClockRecordFragmentInitEventLambda1 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        return data.time.toString()
    }
}

internal object ClockRecordFragmentInitEventLambda2 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        return data.time.toString()
    }
}

/**
 * Joins startDate and week with no separator between them.
 */
internal object ClockRecordFragmentInitEventLambda3 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        return data.startDate + data.week;
    }
}

internal object ClockRecordFragmentInitEventLambda4 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        return data.time.toString()
    }
}

internal object ClockRecordFragmentInitEventLambda5 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Joins startDate, week and time directly, with no spaces.
        return "${data.startDate}${data.week}${data.time}"
    }
}

/**
 * Ignores the record and returns the fixed "去补卡" text in a single colour, built with
 * SpanTextHelper.
 */
internal object ClockRecordFragmentInitEventLambda6 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(it: ClockCardStatisticsRecord): CharSequence {
        return SpanTextHelper().append("去补卡", -0x5c9de4).build()
    }
}

/**
 * Holds the fragment so it can pass the fragment's context to RouteUtil. A null context is passed
 * on as is.
 */
internal class ClockRecordFragmentInitEventLambda7(private val fragment: ClockRecordFragment) : Function1<ClockCardStatisticsRecord, Unit> {
    override fun invoke(data: ClockCardStatisticsRecord) {
        // Builds the parameter map for the replacement-card application page and opens it through
        // routerUrlUniApp.
        val param = HashMap<String, Any>();
        param["defineKey"] = "myProcess_1600325494309";
        param["nowtype"] = "add";
        param["name"] = "补卡申请";
        // The applyTime is startDate followed by a half-day word: "下午" when time equals "下班卡",
        // otherwise "上午".
        param["applyTime"] = "${data.startDate} ${(if (data.time == "下班卡") "下午" else "上午")}";
        param["option"] = "replacement";
        RouteUtil.getInstance().routerUrlUniApp(fragment.context, "__UNI__ABCD866", param, "pages/approval/application");
    }
}

internal object ClockRecordFragmentInitEventLambda8 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Joins startDate, week and the afternoon field with no separators.
        return "${data.startDate}${data.week}${data.afternoon}"
    }
}

/**
 * Requires a non-null time, since the !! throws otherwise. Every "小时" in it is replaced by "g"; a
 * time without "小时" is returned unchanged.
 */
internal object ClockRecordFragmentInitEventLambda9 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        return if (data.time!!.contains("小时")) data.time!!.replace("小时", "g") else data.time.toString()
    }
}

internal object ClockRecordFragmentInitEventLambda10 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        return data.time.toString()
    }
}

/**
 * Formats a range as "startDate morning － endDate afternoon", using a full-width dash between the
 * two ends.
 */
internal object ClockRecordFragmentInitEventLambda11 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        return "${data.startDate} ${data.morning} － ${data.endDate} ${data.afternoon}"
    }
}

internal object ClockRecordFragmentInitEventLambda12 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Returns time via toString() for the right-hand column, so a null time reads "null".
        return data.time.toString()
    }
}

internal object ClockRecordFragmentInitEventLambda13 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Uses the same range format as the other start-to-end formatters, from the start date's
        // morning field to the end date's afternoon field.
        return "${data.startDate} ${data.morning} － ${data.endDate} ${data.afternoon}"
    }
}

internal object ClockRecordFragmentInitEventLambda14 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        return data.time.toString()
    }
}

internal object ClockRecordFragmentInitEventLambda15 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // The range text has exactly one space on each side of the full-width dash. That spacing
        // matches the other range formatters, so rows look the same.
        return "${data.startDate} ${data.morning} － ${data.endDate} ${data.afternoon}"
    }
}

internal object ClockRecordFragmentInitEventLambda16 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        return data.time.toString()
    }
}

internal object ClockRecordFragmentInitEventLambda17 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Builds the text from four fields with string templates, so any null field is printed as
        // "null" instead of failing.
        return "${data.startDate} ${data.morning} － ${data.endDate} ${data.afternoon}"
    }
}

internal object ClockRecordFragmentInitEventLambda18 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Like the other time formatters, it returns the raw time text unchanged, with no unit
        // added or converted.
        return data.time.toString()
    }
}

internal object ClockRecordFragmentInitEventLambda19 : Function1<ClockCardStatisticsRecord, CharSequence> {
    override fun invoke(data: ClockCardStatisticsRecord): CharSequence {
        // Builds the last range label in the same template as the other range formatters: start
        // date and morning, a full-width dash, then end date and afternoon.
        return "${data.startDate} ${data.morning} － ${data.endDate} ${data.afternoon}";
    }
}
