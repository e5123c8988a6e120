/*
 * Shows one team member's weekly summary, read-only. onCreate sets up the view binding, then
 * initView takes a SummaryWeekBean from the launching intent and fills the date, name, department,
 * unfinished, overcome and harvest views; unlike the monthly screen, there is no completion field.
 */
package com.mirinex.office.page.summary.team

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityTeamWeekDetailsBinding
import com.mirinex.office.fragment.models.SummaryWeekBean

class OfficeTeamWeekDetailsActivity : OfficeBaseActivity() {
    private lateinit var mBinding: OfficeActivityTeamWeekDetailsBinding
    private lateinit var summaryBean: SummaryWeekBean

    /**
     * Key for the weekly bean extra. It differs from the monthly key, so each screen reads only
     * its own bean.
     */
    private val summaryKey = "summaryWeek.key"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityTeamWeekDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        // Throws if the extra is missing or of another type.
        summaryBean = intent.getSerializableExtra(summaryKey) as SummaryWeekBean
        mBinding.detailsSummaryTimeTv.text = summaryBean.belongingDate
        mBinding.detailsWeekUserName.text = summaryBean.name
        mBinding.detailsWeekUserDepartment.text = summaryBean.deptAllName
        mBinding.detailsWeekUserUnFinished.text = summaryBean.unfinished
        mBinding.detailsWeekOvercome.text = summaryBean.overcome
        mBinding.detailsWeekUserReward.text = summaryBean.harvest
    }
}
