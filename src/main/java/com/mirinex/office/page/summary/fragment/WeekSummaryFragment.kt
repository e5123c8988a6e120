/*
 * Shows the signed-in user's weekly work summary and refetches it on every resume. The presenter
 * is built lazily with this fragment as its listener, so the request from initData comes back
 * through loadSummarySuccess or loadSummaryEmpty. Those two callbacks switch between the scroll
 * content and the empty-state view. The binding is set in onCreateViewOnce, which must run before
 * initView or any callback uses it.
 */
package com.mirinex.office.page.summary.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.office.databinding.OfficeFragmentSummaryWeekBinding
import com.mirinex.office.fragment.models.SummaryWeekBean
import com.mirinex.office.page.summary.presenter.LoadWeekSummaryPresenter
import com.mirinex.office.page.summary.presenter.UserDayMonthWriteReqDTO
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyTimeUtils
import com.h.android.fragment.HFragment

/**
 * 总结 之 周工作总结
 *
 */
class WeekSummaryFragment : HFragment(), LoadWeekSummaryPresenter.ViewListener {
    private val mPresenter by lazy { LoadWeekSummaryPresenter(this, this) }
    private lateinit var mBinding: OfficeFragmentSummaryWeekBinding

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OfficeFragmentSummaryWeekBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The request runs here rather than once at creation, so the summary reloads each time the
        // fragment comes back to the foreground.
        initData()
    }

    private fun initView() {
        // This first label is built from the current date, and loadSummarySuccess replaces it once
        // a summary arrives.
        mBinding.weekSummaryTimeTv.text =
            DyTimeUtils.getSundayOfThisWeek() + "  第" + DyTimeUtils.getWeekOfThisMonth() + "周"
    }

    /**
     * 请求数据
     */
    private fun initData() {
        val userProvider = ARouter.getInstance().navigation(IUserProvider::class.java)
        // If no user provider is found, the request still goes out with user id 0.
        val userId = userProvider?.userId ?: 0L
        val reqDTO = UserDayMonthWriteReqDTO(
                DyTimeUtils.formatTime(System.currentTimeMillis()),
                userId)
        mPresenter.findUserWeekPlan(reqDTO)
    }

    override fun loadSummarySuccess(data: SummaryWeekBean) {
        mBinding.addScrollView.visibility = View.VISIBLE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.GONE
        mBinding.weekSummaryCompletionTv.text = data.completionStatus
        mBinding.weekSummaryInnovationTv.text = data.harvest
        mBinding.weekSummaryCountermeasuresTv.text = data.overcome
        mBinding.weekSummaryUndoneTv.text = data.unfinished
        // The week number here still comes from today's date, not from belongingDate.
        mBinding.weekSummaryTimeTv.text = (data.belongingDate + "  第" + DyTimeUtils.getWeekOfThisMonth() + "周")
    }

    override fun loadSummaryEmpty() {
        mBinding.addScrollView.visibility = View.GONE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.VISIBLE
    }
}
