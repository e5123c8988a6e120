/*
 * Shows a yearly summary, passed in through the launching intent, as eight titled sections in a
 * vertical list. initView reads the serialized SummaryYearBean stored under summaryKey. It builds
 * one SummaryYearParentBean per plan area from a key, a title, an icon and the matching field of
 * that bean. It then hands this fixed-order list to YearTeamSummaryParentAdapter. The intent must
 * carry the bean before onCreate runs.
 */
package com.mirinex.office.page.summary.team

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.R
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityTeamYearDetailsBinding
import com.mirinex.office.fragment.models.SummaryYearBean
import com.mirinex.office.fragment.models.SummaryYearParentBean
import com.mirinex.office.page.summary.adapter.YearTeamSummaryParentAdapter

class OfficeTeamYearDetailsActivity : OfficeBaseActivity() {

    /**
     * The launching code must use this extra name when it puts the SummaryYearBean into the
     * intent. With any other name the extra is not found and the cast in initView throws.
     */
    private val summaryKey = "summaryYear.key"

    private lateinit var mBinding: OfficeActivityTeamYearDetailsBinding

    private lateinit var mData: ArrayList<SummaryYearParentBean>
    private lateinit var mAdapter: YearTeamSummaryParentAdapter

    private lateinit var summaryBean: SummaryYearBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = OfficeActivityTeamYearDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()
    }

    private fun initView() {
        // getSerializableExtra returns null when the extra is missing, and the non-null cast then
        // throws, so the activity cannot open without the bean.
        summaryBean = intent.getSerializableExtra(summaryKey) as SummaryYearBean

        mBinding.summaryYearView.layoutManager = LinearLayoutManager(this)

        // The order of the entries is the order of the sections on screen. Each entry takes its
        // content from the bean field for its own area.
        mData = arrayListOf(
            SummaryYearParentBean(
                "finance", "财务计划", R.mipmap.office_finance_plan_icon, summaryBean.financePlan
            ),
            SummaryYearParentBean(
                "client", "客户计划", R.mipmap.office_customer_plan_icon, summaryBean.client
            ),
            SummaryYearParentBean(
                "management", "管理计划", R.mipmap.office_manage_plan_icon, summaryBean.management
            ),
            SummaryYearParentBean(
                "wealth", "财富计划", R.mipmap.office_wealth_plan_icon, summaryBean.wealth
            ),
            SummaryYearParentBean(
                "family", "家庭计划", R.mipmap.office_family_plan_icon, summaryBean.family
            ),
            SummaryYearParentBean(
                "study", "学习计划", R.mipmap.office_study_plan_icon, summaryBean.study
            ),
            SummaryYearParentBean(
                "interpersonal",
                "人际关系",
                R.mipmap.office_friendship_plan_icon,
                summaryBean.interpersonal
            ),
            SummaryYearParentBean(
                "healthyLeisure",
                "健康休闲",
                R.mipmap.office_healthy_plan_icon,
                summaryBean.healthyLeisure
            )
        )

        mAdapter = YearTeamSummaryParentAdapter(this, mData)
        mBinding.summaryYearView.adapter = mAdapter
    }

}
