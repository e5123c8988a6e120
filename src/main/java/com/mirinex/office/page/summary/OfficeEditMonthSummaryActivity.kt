/*
 * Lets the signed-in user edit the current month's summary. On creation it shows the formatted
 * current month. It then asks the presenter for any saved summary keyed by that month string and
 * the user id, and loadSummarySuccess fills the four text fields with the result. Pressing confirm
 * checks the four fields, builds a request stamped with the month at press time and sends it.
 * editDaySummarySuccess then shows a toast and closes the screen.
 */
package com.mirinex.office.page.summary

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityAddMonthSummaryBinding
import com.mirinex.office.fragment.models.SummaryMonthBean
import com.mirinex.office.page.summary.presenter.FindMonthSummaryReqDTO
import com.mirinex.office.page.summary.presenter.SummaryMonthPresenter
import com.mirinex.office.page.summary.presenter.WeekSummaryDataReq
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyTimeUtils
import com.gf.base.util.DyToast

/**
 *@Description 编辑月总结
 */
class OfficeEditMonthSummaryActivity : OfficeBaseActivity(), SummaryMonthPresenter.ViewListener {

    private lateinit var mBinding: OfficeActivityAddMonthSummaryBinding

    /**
     * Set only in submitSeekSummary, just before being checked and sent; as lateinit values they
     * hold nothing until the first submit.
     */
    private lateinit var completionContent: String
    private lateinit var undoneContent: String
    private lateinit var innovationContent: String
    private lateinit var countermeasuresContent: String

    /**
     * Created on first access, which is the load in initData; this activity is passed for both
     * constructor arguments.
     */
    private val mPresenter: SummaryMonthPresenter by lazy {
        SummaryMonthPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityAddMonthSummaryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // initView runs before initData, so the label is set and the button wired before the
        // presenter is first created.
        initView()

        initData()
    }

    private fun initView() {
        mBinding.monthSummaryTimeTv.text = DyTimeUtils.formatTimeMonth(System.currentTimeMillis())

        mBinding.addConfirmBtn.setOnClickListener {
            submitSeekSummary()
        }
    }

    private fun initData() {
        // Falls back to 0 when no IUserProvider is found or it returns null, so the load still
        // goes out with user id 0.
        val userId = ARouter.getInstance().navigation(IUserProvider::class.java)?.userId ?: 0L
        mPresenter.findUserMonthPlan(
            FindMonthSummaryReqDTO(
                DyTimeUtils.formatTimeMonth(System.currentTimeMillis()),
                userId
            )
        )
    }

    private fun submitSeekSummary() {
        completionContent = mBinding.monthSummaryCompletionEdit.text.toString()
        undoneContent = mBinding.monthSummaryUndoneEdit.text.toString()
        countermeasuresContent = mBinding.monthSummaryCountermeasuresEdit.text.toString()
        innovationContent = mBinding.monthSummaryInnovationEdit.text.toString()
        // Checks run in a fixed order (completion, undone, countermeasures, innovation); only the
        // first empty field shows its toast and stops the submit. isEmpty lets whitespace-only
        // text pass.
        if (completionContent.isEmpty()) {
            DyToast.showShort("请输入完成情况")
            return
        }

        if (undoneContent.isEmpty()) {
            DyToast.showShort("请输入未完成原因")
            return
        }

        if (countermeasuresContent.isEmpty()) {
            DyToast.showShort("请输入克服障碍方法")
            return
        }

        if (innovationContent.isEmpty()) {
            DyToast.showShort("请输入本周创新与收获")
            return
        }

        // Recomputed at press time rather than read from the label, so it reflects the month when
        // confirm is tapped.
        val  time=
            DyTimeUtils.formatTimeMonth(System.currentTimeMillis())

        // Arguments are positional: time, completion, innovation, countermeasures, undone, then an
        // empty string, which is not the order the fields were read above.
        val reqData = WeekSummaryDataReq(
            time,completionContent,
            innovationContent,
            countermeasuresContent,
            undoneContent,
            ""
        )

        mPresenter.editUserMonthSummary(reqData)

    }

    override fun editDaySummarySuccess() {
        DyToast.showShort("编辑成功")
        finish()
    }

    /**
     * Prefills the fields from the loaded bean: completionStatus, unfinished, harvest and overcome
     * go to completion, undone, innovation and countermeasures.
     */
    override fun loadSummarySuccess(data: SummaryMonthBean) {
        mBinding.monthSummaryCompletionEdit.setText(data.completionStatus)
        mBinding.monthSummaryUndoneEdit.setText(data.unfinished)
        mBinding.monthSummaryInnovationEdit.setText(data.harvest)
        mBinding.monthSummaryCountermeasuresEdit.setText(data.overcome)
    }


}
