/*
 * Shows a user's attendance statistics for one selected month or week, and per-category detail
 * lists that expand on demand. Tab clicks and prev/next arrows change the period held in two
 * Calendar fields, then fill the presenter's statistics request and call attendStatistics. The
 * presenter reports back through the ViewListener callbacks. showAttendList rebuilds one row per
 * mPresenter.mList entry, so row position equals list index. Expanding a row stores that index and
 * its enum on the presenter and calls attendDetails. showAttendDetailsList then uses the stored
 * index to find the row to fill.
 */
package com.mirinex.office.page.attendance.clock

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.mirinex.office.R
import com.mirinex.office.page.attendance.ApplyReplenishCardActivity
import com.mirinex.office.databinding.OfficeAttendanceClockStatisticFragmentBinding
import com.mirinex.office.databinding.OfficeAttendanceClockStatisticItemBinding
import com.mirinex.office.databinding.OfficeAttendanceClockStatisticItemItemBinding
import com.mirinex.office.fragment.models.AttendDetailsVO
import com.mirinex.office.fragment.models.AttendInfoVo
import com.mirinex.office.fragment.models.AttendStatisticsVo
import com.gf.base.ext.opt2Double
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyToast
import com.h.android.fragment.HFragment
import com.h.android.utils.ImageLoadUtil
import java.util.Calendar

class AttendanceClockStatisticFragment : HFragment(), AttendanceClockStatisticPresenter.ViewListener {

    /**
     * Filled by ARouter.inject in onViewCreateOnce; until then it is null, and the safe calls
     * below leave the avatar and name unset.
     */
    @Autowired
    @JvmField
    var mUserProvider: IUserProvider? = null
    /**
     * Inflated once on first access and returned as the fragment's root, so every view reference
     * below points into this one tree.
     */
    private val mBinding: OfficeAttendanceClockStatisticFragmentBinding by lazy {
        OfficeAttendanceClockStatisticFragmentBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Passes this fragment both as the context-like first argument and as the ViewListener that
     * receives statistics and detail results.
     */
    private val mPresenter: AttendanceClockStatisticPresenter by lazy {
        AttendanceClockStatisticPresenter(this, this)
    }

    /**
     * In week mode this is moved to the first or last day of the shown week. Prev/next then shift
     * it by 7 days, which keeps it inside the neighbouring week.
     */
    private var mWeekStartCalendar = Calendar.getInstance()
    /**
     * Only its year and month are read, formatted as yyyy-MM; prev/next shift it by whole months.
     */
    private var mMonthStartCalendar = Calendar.getInstance()

    /**
     * One flag per statistic row, indexed like mPresenter.mList. Reading mList here forces the
     * lazy presenter to be built during field initialisation. A row whose flag is true only toasts
     * when clicked.
     */
    private var mIsZero = BooleanArray(mPresenter.mList.size)

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    /**
     * Injection must run before mUserProvider is read on the next lines.
     */
    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        val context = requireContext()
        ImageLoadUtil.loadHttpImage(context, mUserProvider?.userHeadPortrait, mBinding.headPortrait)
        mBinding.userName.text = mUserProvider?.userUserName

        // The first load always requests the current month, whatever mStatisticType starts as.
        setMonth()

        // mStatisticType 2 means month mode; any other value is treated as week mode.
        mBinding.timePrev.setOnClickListener {
            if (mPresenter.mStatisticType == 2) {
                mMonthStartCalendar.add(Calendar.MONTH, -1)
                setMonth()
            } else {
                mWeekStartCalendar.add(Calendar.DAY_OF_YEAR, -7)
                setWeek()
            }
        }

        mBinding.timeNext.setOnClickListener {
            if (mPresenter.mStatisticType == 2) {
                mMonthStartCalendar.add(Calendar.MONTH, 1)
                setMonth()
            } else {
                mWeekStartCalendar.add(Calendar.DAY_OF_YEAR, 7)
                setWeek()
            }
        }

        // Does nothing if month is already selected. Otherwise it gives month the BC4 background,
        // right-side dp_4 corners and C8 text, resets week to transparent with C3 text, and
        // reloads.
        mBinding.month.setOnClickListener {
            if (mPresenter.mStatisticType != 2) {
                mPresenter.mStatisticType = 2
                mBinding.month.delegate.backgroundColor =
                    ContextCompat.getColor(requireContext(), R.color.BC4)
                mBinding.month.delegate.cornerRadius_TR =
                    resources.getDimensionPixelSize(R.dimen.dp_4)
                mBinding.month.delegate.cornerRadius_BR =
                    resources.getDimensionPixelSize(R.dimen.dp_4)

                mBinding.month.setTextColor(ContextCompat.getColor(requireContext(), R.color.C8))
                mBinding.week.delegate.backgroundColor = Color.TRANSPARENT
                mBinding.week.setTextColor(ContextCompat.getColor(requireContext(), R.color.C3))

                setMonth()
            }
        }

        // Mirror of the month tab handler: selects week mode (type 1), swaps the styling and
        // reloads through setWeek.
        mBinding.week.setOnClickListener {
            if (mPresenter.mStatisticType != 1) {
                mPresenter.mStatisticType = 1
                mBinding.week.delegate.backgroundColor =
                    ContextCompat.getColor(requireContext(), R.color.BC4)
                mBinding.week.delegate.cornerRadius_TR =
                    resources.getDimensionPixelSize(R.dimen.dp_4)
                mBinding.week.delegate.cornerRadius_BR =
                    resources.getDimensionPixelSize(R.dimen.dp_4)

                mBinding.week.setTextColor(ContextCompat.getColor(requireContext(), R.color.C8))
                mBinding.month.delegate.backgroundColor = Color.TRANSPARENT
                mBinding.month.setTextColor(ContextCompat.getColor(requireContext(), R.color.C3))
                setWeek()
            }
        }
    }

    /**
     * Builds the month request. Start and end dates are blanked, so the request carries only the
     * month string.
     */
    private fun setMonth() {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM")
        val showMonth = TimeUtils.millis2String(mMonthStartCalendar.timeInMillis, format)
        mBinding.timeSelect.text = showMonth
        // Hides the forward arrow when the shown month equals the current month, so the user
        // cannot page into the future. It compares formatted strings, not timestamps.
        mBinding.timeNext.visibility =
            if (showMonth == TimeUtils.millis2String(Calendar.getInstance().timeInMillis, format)) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }

        mPresenter.mAttendStatisticsReqDTO.startDate = ""
        mPresenter.mAttendStatisticsReqDTO.endDate = ""
        mPresenter.mAttendStatisticsReqDTO.month = "$showMonth"
        mPresenter.attendStatistics()
    }

    /**
     * Builds the week request. Start and end dates are set and month is blanked, the reverse of
     * setMonth.
     */
    private fun setWeek() {
        val format = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        // Moves the calendar to the locale's first day of the same week. For example, with Sunday
        // as first day (value 1), the end step below sets DAY_OF_WEEK to 7, Saturday. The calendar
        // is left on that end day.
        mWeekStartCalendar.set(Calendar.DAY_OF_WEEK, mWeekStartCalendar.firstDayOfWeek)
        val startDate = TimeUtils.millis2String(mWeekStartCalendar.timeInMillis, format)
        mWeekStartCalendar.set(Calendar.DAY_OF_WEEK, mWeekStartCalendar.firstDayOfWeek + 6)
        val endDate = TimeUtils.millis2String(mWeekStartCalendar.timeInMillis, format)
        mBinding.timeSelect.text = "$startDate 至 $endDate"

        // A fresh calendar snapped to the start of the current week is the reference for hiding
        // the forward arrow.
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_WEEK, c.firstDayOfWeek)
        val currentWeekStart = TimeUtils.millis2String(c.timeInMillis, format)
        mBinding.timeNext.visibility = if (startDate == currentWeekStart) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        mPresenter.mAttendStatisticsReqDTO.month = ""
        mPresenter.mAttendStatisticsReqDTO.startDate = startDate
        mPresenter.mAttendStatisticsReqDTO.endDate = endDate
        mPresenter.attendStatistics()
    }

    /**
     * Called when the user belongs to an attendance group: shows the rule link, which opens a
     * dialog built from this group.
     */
    override fun hasAttend(attendGroup: AttendInfoVo.AttendGroup) {
        mBinding.showAttendRule.visibility = View.VISIBLE
        mBinding.attendGroup.text = "考勤组：${attendGroup.attendName}"
        mBinding.showAttendRule.setOnClickListener { AttendanceClockRuleDialog(requireContext(), attendGroup).show() }
    }

    /**
     * Called when the user has no group: the rule link is removed from layout entirely.
     */
    override fun noAttendGroup() {
        mBinding.showAttendRule.visibility = View.GONE
        mBinding.attendGroup.text = "未加入考勤组"
    }

    /**
     * Rebuilds every row from scratch. The child order in mBinding.list matches mList order, which
     * showAttendDetailsList relies on through mClickGroupIndex.
     */
    override fun showAttendList(result: AttendStatisticsVo) {
        mBinding.list.removeAllViews()
        mPresenter.mList.forEachIndexed { index, pair ->
            val groupBinding = OfficeAttendanceClockStatisticItemBinding.inflate(layoutInflater)
            groupBinding.headerTitle.text = pair.second
            // Each branch records whether its value counts as zero, then returns the value
            // followed by its unit; a null value is shown as 0. Enum values without a branch show
            // an empty header and leave their mIsZero entry unchanged.
            groupBinding.headerContent.text = when (pair.first) {
                StatisticEnum.AVG_WORK_TIME -> {
                    mIsZero[index] = result.avgWorkTime.opt2Double() == 0.0
                    "${result.avgWorkTime ?: 0}小时"
                }
                StatisticEnum.ATTEND_DAY -> {
                    mIsZero[index] = result.attendDays == 0
                    "${result.attendDays ?: 0}天"
                }
                StatisticEnum.LATE_NUM -> {
                    mIsZero[index] = result.lateNum.opt2Double() == 0.0
                    "${result.lateNum ?: 0}次"
                }
                StatisticEnum.BACK_NUM -> {
                    mIsZero[index] = result.backNum.opt2Double() == 0.0
                    "${result.backNum ?: 0}次"
                }
                StatisticEnum.ABSENCE_NUM -> {
                    mIsZero[index] = result.absenceNum.opt2Double() == 0.0
                    "${result.absenceNum ?: 0}天"
                }
                StatisticEnum.CARD_NUM -> {
                    mIsZero[index] = result.cardNum.opt2Double() == 0.0
                    "${result.cardNum ?: 0}次"
                }
                StatisticEnum.OVER_TIME_NUM -> {
                    mIsZero[index] = result.overtimeNum.opt2Double() == 0.0
                    "${result.overtimeNum ?: 0}小时"
                }
                StatisticEnum.DO_THING_NUM -> {
                    mIsZero[index] = result.doThingNum.opt2Double() == 0.0
                    "${result.doThingNum ?: 0}天"
                }
                StatisticEnum.SICK_NUM -> {
                    mIsZero[index] = result.sickNum.opt2Double() == 0.0
                    "${result.sickNum ?: 0}天"
                }
                StatisticEnum.YEAR_NUM -> {
                    mIsZero[index] = result.yearNum.opt2Double() == 0.0
                    "${result.yearNum ?: 0}天"
                }
                StatisticEnum.ADJUST_REST -> {
                    mIsZero[index] = result.adjustRestNum.opt2Double() == 0.0
                    "${result.adjustRestNum ?: 0}天"
                }
                StatisticEnum.TRIP_NUM -> {
                    mIsZero[index] = result.tripNum.opt2Double() == 0.0
                    "${result.tripNum ?: 0}天"
                }
                else -> ""
            }
            // Only the average work time row shows the subtitle explaining how it is computed:
            // clocked hours divided by clocked days.
            if (pair.first == StatisticEnum.AVG_WORK_TIME) {
                groupBinding.headerSubTitle.text = "平均时长=打卡工时/打卡天数"
                groupBinding.headerSubTitle.visibility = View.VISIBLE
            } else {
                groupBinding.headerSubTitle.visibility = View.GONE
            }

            groupBinding.list.removeAllViews()
            // Captured by this row's click listener; it starts collapsed each time the rows are
            // rebuilt.
            var expanded = false
            groupBinding.headerGroup.setOnClickListener {
                // mIsZero is read at click time, so it reflects the latest statistics result that
                // rebuilt these rows.
                if (mIsZero[index]) {
                    DyToast.showShort("无数据")
                } else {
                    // Each row keeps its own expand flag.
                    expanded = !expanded

                    // The end-side arrow drawable points up while expanded and down while
                    // collapsed.
                    groupBinding.headerContent.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (expanded) R.drawable.base_ic_arrow_up_gray else R.drawable.base_ic_arrow_down_gray,
                        0
                    )
                    // Every expand sends a new details request. Collapsing only hides the inner
                    // list and keeps its children.
                    if (expanded) {
                        // The details request copies the period the statistics are showing, so
                        // both requests cover the same month or week.
                        if (mPresenter.mStatisticType == 2) {
                            val showMonth = TimeUtils.millis2String(
                                mMonthStartCalendar.timeInMillis,
                                TimeUtils.getSafeDateFormat("yyyy-MM")
                            )
                            mPresenter.mAttendDetailsReqDTO.month = showMonth
                            mPresenter.mAttendDetailsReqDTO.startDate = ""
                            mPresenter.mAttendDetailsReqDTO.endDate = ""
                        } else {
                            // Re-snaps the shared week calendar to the start and then the end of
                            // its week. This leaves it on the end day, the same state setWeek
                            // leaves it in.
                            mWeekStartCalendar.set(
                                Calendar.DAY_OF_WEEK,
                                mWeekStartCalendar.firstDayOfWeek
                            )
                            val startDate = TimeUtils.millis2String(
                                mWeekStartCalendar.timeInMillis,
                                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                            )
                            mWeekStartCalendar.set(
                                Calendar.DAY_OF_WEEK,
                                mWeekStartCalendar.firstDayOfWeek + 6
                            )
                            val endDate = TimeUtils.millis2String(
                                mWeekStartCalendar.timeInMillis,
                                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                            )

                            mPresenter.mAttendDetailsReqDTO.month = ""
                            mPresenter.mAttendDetailsReqDTO.startDate = startDate
                            mPresenter.mAttendDetailsReqDTO.endDate = endDate
                        }
                        // The detail type sent to the server is the enum's code, such as "LATE".
                        mPresenter.mAttendDetailsReqDTO.type = pair.first.type

                        // Both values are stored on the presenter so showAttendDetailsList knows
                        // which row to fill and how to label its items.
                        mPresenter.mClickGroupIndex = index
                        mPresenter.mClickGroupStatisticEnum = pair.first

                        mPresenter.attendDetails()
                        groupBinding.list.visibility = View.VISIBLE
                    } else {
                        groupBinding.list.visibility = View.GONE
                    }
                }
            }
            mBinding.list.addView(groupBinding.root)
        }
    }

    /**
     * Fills the inner list of the row at mClickGroupIndex, found by position in mBinding.list and
     * then by R.id.list inside that row. Earlier items are cleared first.
     */
    override fun showAttendDetailsList(result: List<AttendDetailsVO>) {
        val listLl =
            mBinding.list.getChildAt(mPresenter.mClickGroupIndex)
                .findViewById<LinearLayout>(R.id.list)
        listLl.removeAllViews()
        result.forEachIndexed { index, attendDetailsVO ->
            val itemBinding =
                OfficeAttendanceClockStatisticItemItemBinding.inflate(layoutInflater)
            // The date and the weekday are joined with no separator.
            itemBinding.leftContent.text = attendDetailsVO.startDate + attendDetailsVO.week
            // Absence and missed-card rows offer a make-up punch: the text becomes the prompt and
            // tapping opens ApplyReplenishCardActivity with a bare intent.
            if (mPresenter.mClickGroupStatisticEnum == StatisticEnum.ABSENCE_NUM
                || mPresenter.mClickGroupStatisticEnum == StatisticEnum.CARD_NUM
            ) {
                itemBinding.rightContent.text = "去补卡"
                itemBinding.rightContent.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.C3
                    )
                )
                itemBinding.root.setOnClickListener {
                    startActivity(Intent(requireContext(), ApplyReplenishCardActivity::class.java))
                }
            } else {
                // Other categories show the item's time and, when tapped, a toast saying this
                // would open that time's clock-in details.
                itemBinding.rightContent.text = attendDetailsVO.time.toString()
                itemBinding.rightContent.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.C6
                    )
                )
                itemBinding.root.setOnClickListener {
                    DyToast.showShort("进入该时间的打卡信息页面")
                }
            }
            listLl.addView(itemBinding.root)
        }
    }
}
