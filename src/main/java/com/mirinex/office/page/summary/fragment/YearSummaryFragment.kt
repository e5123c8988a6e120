/*
 * Shows the signed-in user's yearly summary as a list of eight plan sections, for a year picked in
 * a dialog. initData sends the chosen year and the user id through the lazily built presenter. Its
 * callbacks either build a fresh adapter or show the empty-state view. The host must be
 * OfficeSummaryMainActivity, because picking a year also tells that activity whether to show its
 * add layout. Data is fetched once when the view is created and again after each pick, but not on
 * resume.
 */
package com.mirinex.office.page.summary.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.office.R
import com.mirinex.office.databinding.OfficeFragmentSummaryYearBinding
import com.mirinex.office.fragment.models.SummaryYearBean
import com.mirinex.office.fragment.models.SummaryYearParentBean
import com.mirinex.office.page.summary.OfficeSummaryMainActivity
import com.mirinex.office.page.summary.adapter.YearSummaryParentAdapter
import com.mirinex.office.page.summary.presenter.FindYearSummaryReqDTO
import com.mirinex.office.page.summary.presenter.LoadYearSummaryPresenter
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyTimeUtils
import com.gf.base.view.picker.PickerHelper
import com.h.android.fragment.HFragment
import java.util.Calendar

/**
 * 总结 之 年总结
 */
class YearSummaryFragment : HFragment(), LoadYearSummaryPresenter.ViewListener {
    private val mPresenter by lazy { LoadYearSummaryPresenter(this, this) }
    private lateinit var mBinding: OfficeFragmentSummaryYearBinding
    private lateinit var mData: ArrayList<SummaryYearParentBean>
    private lateinit var summaryActivity: OfficeSummaryMainActivity
    private lateinit var mAdapter: YearSummaryParentAdapter

    /**
     * The year sent with each request. It starts at the current year and is replaced whenever the
     * picker returns.
     */
    private var yearDate: String = DyTimeUtils.formatTimeYear(System.currentTimeMillis())
    /**
     * Fixed when the fragment is created. It is compared with yearDate so the activity's add
     * layout shows only for the current year.
     */
    private var currentDate: String = DyTimeUtils.formatTimeYear(System.currentTimeMillis())

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OfficeFragmentSummaryYearBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With any other host, this cast throws a ClassCastException.
        summaryActivity = context as OfficeSummaryMainActivity
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        mBinding.summaryYearView.layoutManager = LinearLayoutManager(context)
        mBinding.officeSummaryTimeTv.text = yearDate
        val startDate = Calendar.getInstance()
        // This calls set(2018, 0, 0). Month 0 is January, and day 0 rolls back on a lenient
        // Calendar to the last day of the month before, so the picker range opens just before 2018
        // starts.
        startDate[2018, 0] = 0
        mBinding.fragmentChooseLayout.setOnClickListener {
            PickerHelper().showCustomTimePicker(
                    context,
                    startDate,
                    Calendar.getInstance(),
                    Calendar.getInstance(),
                    booleanArrayOf(true, false, false, false, false, false)
            ) { date, _, _ ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Only the year of the picked date is kept, as plain digits.
                yearDate = calendar[Calendar.YEAR].toString()
                mBinding.officeSummaryTimeTv.text = yearDate
                // This is a plain string comparison, so the add layout shows only when
                // formatTimeYear gave exactly the same text as the year digits here.
                summaryActivity.setAddLayoutVisible(if (currentDate == yearDate) View.VISIBLE else View.GONE)
                initData()
            }
        }
    }

    private fun initData() {
        val userProvider = ARouter.getInstance().navigation(IUserProvider::class.java)
        val userId = userProvider?.userId ?: 0L
        val reqData = FindYearSummaryReqDTO(yearDate, userId)
        mPresenter.findUserWeekPlan(reqData)
    }

    override fun loadSummarySuccess(data: SummaryYearBean) {
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.GONE
        mBinding.summaryYearView.visibility = View.VISIBLE

        // The eight sections come in a fixed display order, and each pairs a key, title and icon
        // with its part of the response. The list is rebuilt on every successful load.
        mData = arrayListOf(
                SummaryYearParentBean("finance", "财务计划", R.mipmap.office_finance_plan_icon, data.financePlan),
                SummaryYearParentBean("client", "客户计划", R.mipmap.office_customer_plan_icon, data.client),
                SummaryYearParentBean("management", "管理计划", R.mipmap.office_manage_plan_icon, data.management),
                SummaryYearParentBean("wealth", "财富计划", R.mipmap.office_wealth_plan_icon, data.wealth),
                SummaryYearParentBean("family", "家庭计划", R.mipmap.office_family_plan_icon, data.family),
                SummaryYearParentBean("study", "学习计划", R.mipmap.office_study_plan_icon, data.study),
                SummaryYearParentBean("interpersonal", "人际关系", R.mipmap.office_friendship_plan_icon, data.interpersonal),
                SummaryYearParentBean("healthyLeisure", "健康休闲", R.mipmap.office_healthy_plan_icon, data.healthyLeisure),
        )
        // Each response gets a new adapter that replaces the old one. context!! throws if the
        // fragment has been detached by the time the callback arrives.
        mAdapter = YearSummaryParentAdapter(context!!, mData)
        mBinding.summaryYearView.adapter = mAdapter
    }

    override fun loadSummaryEmpty() {
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.VISIBLE
        mBinding.summaryYearView.visibility = View.GONE
    }
}
