/*
 * Shows a paged list of year summaries for a team's members, fetched through
 * SummaryTeamYearPresenter. On first view creation it sets up the list and refresh layout, builds
 * one request object and asks for page 1. Pull-to-refresh and load-more then change pageNo and
 * call refreshData again. The presenter answers through findSubordinatesSuccess, which fills the
 * summaryData list shown by the adapter, or through findSubordinatesEmpty, which hides the list
 * and shows the empty-state view.
 */
package com.mirinex.office.page.summary.team.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.databinding.OfficeFragmentTeamSummaryBinding
import com.mirinex.office.fragment.models.SummaryYearBean
import com.mirinex.office.fragment.models.TeamSummaryYearBean
import com.mirinex.office.page.summary.adapter.TeamYearSummaryAdapter
import com.mirinex.office.page.summary.team.OfficeTeamSummaryMainActivity
import com.mirinex.office.page.summary.team.presenter.FindSubordinatesReqDTO
import com.mirinex.office.page.summary.team.presenter.SummaryTeamYearPresenter
import com.gf.base.util.DyTimeUtils
import com.h.android.fragment.HFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 班组总结 年总结页面
 */
class TeamYearSummaryFragment : HFragment(), SummaryTeamYearPresenter.ViewListener, OnRefreshLoadMoreListener {
    private lateinit var mBinding: OfficeFragmentTeamSummaryBinding
    private lateinit var mAdapter: TeamYearSummaryAdapter
    /**
     * Created on first use in refreshData, with this fragment as both the lifecycle owner and the
     * view listener.
     */
    private val mPresenter by lazy { SummaryTeamYearPresenter(this, this) }

    private lateinit var teamActivity: OfficeTeamSummaryMainActivity
    private var yearDate = DyTimeUtils.formatTimeYear(System.currentTimeMillis())
    private var currentDate = DyTimeUtils.formatTimeYear(System.currentTimeMillis())

    private var summaryData = ArrayList<SummaryYearBean>()   //总结数据

    /**
     * 接口参数
     */
    private lateinit var reqData: FindSubordinatesReqDTO
    /**
     * The first load from onViewCreateOnce sends page 1. Pull-to-refresh resets to 1, and only
     * page 1 clears the list before appending.
     */
    private var pageNo = 1
    private var pageSize = 10


    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OfficeFragmentTeamSummaryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        // This order is required: refreshData reads the lateinit reqData, which only initData
        // sets, so calling it first would throw.
        initView()
        initData()
        refreshData()
    }

    private fun initView() {
        mBinding.run {
            officeTeamRefreshLayout.setEnableRefresh(true).setEnableLoadMore(true).setOnRefreshLoadMoreListener(this@TeamYearSummaryFragment)
            officeSummaryTimeTv.text = yearDate
            officeSummaryView.layoutManager = LinearLayoutManager(context)
        }
        mAdapter = TeamYearSummaryAdapter(requireContext(), summaryData)
        mBinding.officeSummaryView.adapter = mAdapter
    }

    private fun initData() {
        // Both dates and the ids are sent as empty strings; pageNo is 1 at this point and pageSize
        // is 10.
        reqData = FindSubordinatesReqDTO("", "", "", pageNo, pageSize)
    }

    private fun refreshData() {
        reqData.run {
            // Inside run, a bare pageNo means reqData's own field, so the fragment's counter has
            // to be read through the qualified this.
            pageNo = this@TeamYearSummaryFragment.pageNo
        }
        mPresenter.findSubordinatesYear(reqData)
    }

    override fun findSubordinatesEmpty() {
        // Both indicators are stopped because this callback can follow either a refresh or a
        // load-more.
        mBinding.officeTeamRefreshLayout.finishRefresh().finishLoadMore()
        mBinding.officeTeamRefreshLayout.visibility = View.GONE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.VISIBLE
    }

    override fun findSubordinatesSuccess(data: TeamSummaryYearBean) {
        mBinding.officeTeamRefreshLayout.finishRefresh().finishLoadMore()
        mBinding.officeTeamRefreshLayout.visibility = View.VISIBLE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.GONE
        // Page 1 replaces the list and later pages append.
        if (pageNo == 1) {
            summaryData.clear()
        }
        summaryData.addAll(data.list)
        // summaryData is the same list given to the adapter in initView and is only cleared or
        // appended, never reassigned, so a full notify redraws it; page 1 with 10 rows followed by
        // page 2 with 10 rows shows 20.
        mAdapter.notifyDataSetChanged()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // After page 1 this sends page 2 with the same pageSize through the shared reqData.
        pageNo++
        refreshData()
    }
}
