/*
 * Shows one team member's monthly summary, read-only. onCreate inflates the view binding and sets
 * it as content, then initView reads a SummaryMonthBean from the launching intent and copies its
 * date, name, department, completion, unfinished, overcome and harvest texts into the matching
 * views.
 */
package com.mirinex.office.page.summary.team

import android.os.Bundle
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityTeamMonthDetailsBinding
import com.mirinex.office.fragment.models.SummaryMonthBean

class OfficeTeamMonthDetailsActivity : OfficeBaseActivity() {
    private lateinit var mBinding: OfficeActivityTeamMonthDetailsBinding
    private lateinit var summaryBean: SummaryMonthBean

    /**
     * Intent extra key under which the monthly bean must be passed; the sender has to use this
     * exact string.
     */
    private val summaryKey = "summaryMonth.key"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityTeamMonthDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initView()
    }

    private fun initView() {
        // The cast throws if the extra is absent or not a SummaryMonthBean, so the screen needs
        // one to open.
        summaryBean = intent.getSerializableExtra(summaryKey) as SummaryMonthBean
        mBinding.detailsSummaryTimeTv.text = summaryBean.belongingDate
        mBinding.detailsMonthUserName.text = summaryBean.name
        mBinding.detailsMonthUserDepartment.text = summaryBean.deptAllName
        mBinding.detailsMonthComplete.text = summaryBean.completionStatus
        mBinding.detailsMonthUnFinished.text = summaryBean.unfinished
        mBinding.detailsMonthOvercome.text = summaryBean.overcome
        mBinding.detailsMonthUserReward.text = summaryBean.harvest
    }
}
