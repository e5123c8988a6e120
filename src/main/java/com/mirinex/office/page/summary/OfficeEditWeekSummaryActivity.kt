/*
 * Lets the signed-in user edit this week's summary, in the same flow as the monthly editor but
 * with the weekly presenter and bean. The label and the submitted time both come from
 * DyTimeUtils.getSundayOfThisWeek. The initial load is keyed by DyTimeUtils.formatTime of the
 * current moment plus the user id. loadSummarySuccess prefills the four fields; confirm checks
 * them and sends the edit, and editDaySummarySuccess toasts and closes the screen.
 */
package com.mirinex.office.page.summary

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityAddWeekSummaryBinding
import com.mirinex.office.fragment.models.SummaryWeekBean
import com.mirinex.office.page.summary.presenter.SummaryWeekPresenter
import com.mirinex.office.page.summary.presenter.UserDayMonthWriteReqDTO
import com.mirinex.office.page.summary.presenter.WeekSummaryDataReq
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyTimeUtils
import com.gf.base.util.DyToast

/**
 *@Description 编辑周总结
 */
class OfficeEditWeekSummaryActivity : OfficeBaseActivity(), SummaryWeekPresenter.ViewListener {

    private lateinit var mBinding: OfficeActivityAddWeekSummaryBinding

    /**
     * Written only by submitSeekSummary from the matching edit fields; being lateinit, they are
     * unset until the first submit.
     */
    private lateinit var completionContent: String
    private lateinit var undoneContent: String
    private lateinit var innovationContent: String
    private lateinit var countermeasuresContent: String

    /**
     * Built lazily on first use in initData, with this activity given for both constructor
     * arguments.
     */
    private val mPresenter: SummaryWeekPresenter by lazy {
        SummaryWeekPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityAddWeekSummaryBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initView()

        initData()
    }

    private fun initView() {
        // The same Sunday string is recomputed in submitSeekSummary as the request time.
        mBinding.weekSummaryTimeTv.text = DyTimeUtils.getSundayOfThisWeek()

        mBinding.addConfirmBtn.setOnClickListener {
            submitSeekSummary()
        }
    }

    private fun initData() {
        // Uses user id 0 when the IUserProvider lookup or its userId is null.
        val userId = ARouter.getInstance().navigation(IUserProvider::class.java)?.userId ?: 0L
        // The load uses today's formatted time, not the Sunday string shown in the label.
        mPresenter.findUserWeekPlan(UserDayMonthWriteReqDTO(DyTimeUtils.formatTime(System.currentTimeMillis()), userId))
    }

    private fun submitSeekSummary() {
        completionContent = mBinding.weekSummaryCompletionEdit.text.toString()
        undoneContent = mBinding.weekSummaryUndoneEdit.text.toString()
        countermeasuresContent = mBinding.weekSummaryCountermeasuresEdit.text.toString()
        innovationContent = mBinding.weekSummaryInnovationEdit.text.toString()
        // The first empty field, in the order completion, undone, countermeasures, innovation,
        // gets its toast and ends the submit; text of only spaces is not rejected.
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

        val  time=DyTimeUtils.getSundayOfThisWeek()

        // Positional arguments: time, completion, innovation, countermeasures, undone and an empty
        // string, in a different order from the reads above.
        val reqData = WeekSummaryDataReq(
           time,completionContent,
            innovationContent,
            countermeasuresContent,
            undoneContent,
            ""
        )

        mPresenter.editUserWeekSummary(reqData)

    }

    override fun editDaySummarySuccess() {
        DyToast.showShort("编辑成功")
        finish()
    }

    /**
     * Maps completionStatus, unfinished, harvest and overcome onto the completion, undone,
     * innovation and countermeasures fields.
     */
    override fun loadSummarySuccess(data: SummaryWeekBean) {
        mBinding.weekSummaryCompletionEdit.setText(data.completionStatus)
        mBinding.weekSummaryUndoneEdit.setText(data.unfinished)
        mBinding.weekSummaryInnovationEdit.setText(data.harvest)
        mBinding.weekSummaryCountermeasuresEdit.setText(data.overcome)
    }


}
