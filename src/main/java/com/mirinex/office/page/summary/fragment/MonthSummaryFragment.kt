/*
 * Shows the signed-in user's summary for a chosen month. It reloads that summary on every resume
 * and after each pick from a year-month picker. monthDate holds the month being shown, and
 * currentDate holds the month at creation. Comparing the two tells the host
 * OfficeSummaryMainActivity whether to show its add layout. Requests go to
 * LoadMonthSummaryPresenter, and the ViewListener overrides switch between the filled scroll view
 * and the empty state.
 */
package com.mirinex.office.page.summary.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.office.databinding.OfficeFragmentSummaryMonthBinding
import com.mirinex.office.fragment.models.SummaryMonthBean
import com.mirinex.office.page.summary.OfficeSummaryMainActivity
import com.mirinex.office.page.summary.presenter.FindMonthSummaryReqDTO
import com.mirinex.office.page.summary.presenter.LoadMonthSummaryPresenter
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyTimeUtils
import com.gf.base.view.picker.PickerHelper
import com.h.android.fragment.HFragment
import java.util.Calendar

class MonthSummaryFragment : HFragment(), LoadMonthSummaryPresenter.ViewListener {

    private lateinit var mBinding: OfficeFragmentSummaryMonthBinding

    private val mPresenter: LoadMonthSummaryPresenter by lazy { LoadMonthSummaryPresenter(this, this) }

    /**
     * The picker callback rewrites this as year, dash and two-digit month, and that form must
     * equal what formatTimeMonth gives for the comparison with currentDate to hold.
     */
    private var monthDate = DyTimeUtils.formatTimeMonth(System.currentTimeMillis())

    /**
     * Never reassigned, so it keeps the month in which the fragment was created.
     */
    private var currentDate = DyTimeUtils.formatTimeMonth(System.currentTimeMillis())

    private lateinit var summaryActivity: OfficeSummaryMainActivity

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OfficeFragmentSummaryMonthBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException under any other host; the picker callback depends on
        // this reference.
        summaryActivity = context as OfficeSummaryMainActivity
    }

    override fun onResume() {
        super.onResume()
        // The selected monthDate outlives a pause, so resuming reloads the chosen month, not the
        // current one.
        initData()
    }

    private fun initView() {
        mBinding.monthSummaryTimeTv.text = monthDate
        mBinding.fragmentChooseLayout.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Under the default lenient Calendar, day 0 of January rolls back to the last day of
            // the previous December, which becomes the earliest selectable date; the latest and
            // initial dates are now.
            calendar.set(2018, 0, 0)
            // Only the first two of the six flags are true, matching the year-month string built
            // in the callback.
            PickerHelper().showCustomTimePicker(
                    context,
                    calendar,
                    Calendar.getInstance(),
                    Calendar.getInstance(),
                    booleanArrayOf(true, true, false, false, false, false)
            ) { date, _, _ ->
                val calendarNew = Calendar.getInstance()
                calendarNew.time = date
                // Calendar.MONTH counts from 0, so March gives 2, shifts to 3 and is padded to
                // "03"; October gives 10 and stays unpadded.
                val month = calendarNew.get(Calendar.MONTH) + 1
                val monthStr = if (month < 10) "0$month" else "$month"
                monthDate = "${calendarNew.get(Calendar.YEAR)}-$monthStr"
                mBinding.monthSummaryTimeTv.text = monthDate
                // The add layout is shown only while the current month is selected.
                summaryActivity.setAddLayoutVisible(if (currentDate != monthDate) View.GONE else View.VISIBLE)
                initData()
            }
        }
    }

    private fun initData() {
        // Sends user id 0 when ARouter finds no IUserProvider.
        val userId = ARouter.getInstance().navigation(IUserProvider::class.java)?.userId ?: 0L
        mPresenter.findUserMonthPlan(FindMonthSummaryReqDTO(monthDate, userId))
    }

    override fun loadSummarySuccess(data: SummaryMonthBean) {
        mBinding.addScrollView.visibility = View.VISIBLE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.GONE
        mBinding.monthSummaryCompletionTv.text = data.completionStatus
        mBinding.monthSummaryInnovationTv.text = data.harvest
        mBinding.monthSummaryCountermeasuresTv.text = data.overcome
        mBinding.monthSummaryUndoneTv.text = data.unfinished
    }

    override fun loadSummaryEmpty() {
        mBinding.addScrollView.visibility = View.GONE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.VISIBLE
    }
}
