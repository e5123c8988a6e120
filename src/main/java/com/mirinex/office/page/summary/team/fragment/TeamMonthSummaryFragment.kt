/*
 * Shows a paged, pull-to-refresh list of month summaries for subordinates. onViewCreateOnce sets
 * up the list and the month header, then builds the request, then makes the first fetch through
 * the presenter. Refresh and load-more gestures change pageNo and fetch again. The presenter
 * answers through findSubordinatesSuccess or findSubordinatesEmpty. On success, page 1 replaces
 * summaryData and later pages extend it.
 */
package com.mirinex.office.page.summary.team.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.databinding.OfficeFragmentTeamSummaryBinding
import com.mirinex.office.fragment.models.SummaryMonthBean
import com.mirinex.office.fragment.models.TeamSummaryMonthBean
import com.mirinex.office.page.summary.adapter.TeamMonthSummaryAdapter
import com.mirinex.office.page.summary.team.presenter.FindSubordinatesReqDTO
import com.mirinex.office.page.summary.team.presenter.SummaryTeamMonthPresenter
import com.gf.base.util.DyTimeUtils
import com.h.android.fragment.HFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TeamMonthSummaryFragment : HFragment() , SummaryTeamMonthPresenter.ViewListener, OnRefreshLoadMoreListener {
    private lateinit var mBinding: OfficeFragmentTeamSummaryBinding
    private lateinit var reqData: FindSubordinatesReqDTO
    private lateinit var mAdapter: TeamMonthSummaryAdapter
    /**
     * This list is handed to the adapter once and is then cleared and appended in place rather
     * than replaced. notifyDataSetChanged follows each change so the list is redrawn.
     */
    private var summaryData: ArrayList<SummaryMonthBean> = ArrayList()
    /**
     * Page counter copied into reqData before each request; the first request in onViewCreateOnce
     * sends 1, and onRefresh resets it to 1.
     */
    private var pageNo = 1
    private var pageSize = 10
    /**
     * This is the month string for the moment the fragment is built, and initView shows it in the
     * header.
     */
    private var monthDate = DyTimeUtils.formatTimeMonth(System.currentTimeMillis())
    private var currentDate = DyTimeUtils.formatTimeMonth(System.currentTimeMillis())

    /**
     * The presenter is built lazily, so it is first created when refreshData makes the initial
     * request.
     */
    private val mPresenter: SummaryTeamMonthPresenter by lazy {  SummaryTeamMonthPresenter(this, this) }

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OfficeFragmentTeamSummaryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)

        // initData must run before refreshData, because refreshData writes into reqData, which is
        // lateinit and throws if read before it is set.
        initView()
        initData()
        refreshData()
    }

    private fun initView() {
        mBinding.officeTeamRefreshLayout.setEnableRefresh(true).setEnableLoadMore(true).setOnRefreshLoadMoreListener(this)
        mBinding.officeSummaryTimeTv.text = monthDate
        mBinding.officeSummaryView.layoutManager = LinearLayoutManager(context)
        mAdapter = TeamMonthSummaryAdapter(requireContext(), summaryData)
        mBinding.officeSummaryView.adapter = mAdapter
    }

    private fun initData() {
        // The three empty strings fill the first fields. pageNo is overwritten by refreshData
        // before each send, so only pageSize 10 stays as set here.
        reqData = FindSubordinatesReqDTO("","","",pageNo,pageSize)
    }

    private fun refreshData() {
        reqData.pageNo = pageNo
        mPresenter.findSubordinatesMonth(reqData)
    }

    override fun findSubordinatesEmpty() {
        // Both indicators are stopped because this callback ends refresh and load-more requests
        // alike. The list is then hidden and the empty-state view shown.
        mBinding.officeTeamRefreshLayout.finishRefresh().finishLoadMore()
        mBinding.officeTeamRefreshLayout.visibility = View.GONE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.VISIBLE

    }

    override fun findSubordinatesSuccess(data: TeamSummaryMonthBean) {
        mBinding.officeTeamRefreshLayout.finishRefresh().finishLoadMore()
        mBinding.officeTeamRefreshLayout.visibility = View.VISIBLE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.GONE
        // Page 1 means the first load or a pull-to-refresh, so old rows are dropped. Any other
        // page is appended. Example: after two load-mores pageNo is 3, and that page's rows are
        // added after those of pages 1 and 2.
        if (pageNo == 1)
            summaryData.clear()
        summaryData.addAll(data.list)
        mAdapter.notifyDataSetChanged()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1
        refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This moves to the next page before fetching. For example, pageNo goes from 1 to 2, so
        // the request asks for the second block of pageSize rows.
        pageNo++
        refreshData()
    }
}
