/*
 * Shows a paged, pull-to-refresh list of week summaries for subordinates, using the same layout
 * binding and request type as the month view. onViewCreateOnce sets up the list, then builds the
 * request, then asks the presenter for week data. Gestures adjust pageNo and ask again. Results
 * arrive through findSubordinatesSuccess, which replaces rows on page 1 and appends otherwise, or
 * through findSubordinatesEmpty, which swaps in the empty-state view.
 */
package com.mirinex.office.page.summary.team.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.databinding.OfficeFragmentTeamSummaryBinding
import com.mirinex.office.fragment.models.SummaryWeekBean
import com.mirinex.office.fragment.models.TeamSummaryWeekBean
import com.mirinex.office.page.summary.adapter.TeamWeekSummaryAdapter
import com.mirinex.office.page.summary.team.presenter.FindSubordinatesReqDTO
import com.mirinex.office.page.summary.team.presenter.SummaryTeamWeekPresenter
import com.gf.base.util.DyTimeUtils
import com.h.android.fragment.HFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TeamWeekSummaryFragment : HFragment() , SummaryTeamWeekPresenter.ViewListener, OnRefreshLoadMoreListener {
    private lateinit var mBinding: OfficeFragmentTeamSummaryBinding
    private lateinit var reqData: FindSubordinatesReqDTO
    private lateinit var mAdapter: TeamWeekSummaryAdapter
    /**
     * This list is given to the adapter and then cleared or extended in place, followed by
     * notifyDataSetChanged.
     */
    private var summaryData: ArrayList<SummaryWeekBean> = ArrayList()
    /**
     * This is the page requested next. onRefresh sets it to 1, onLoadMore adds one, and
     * refreshData copies it into reqData.
     */
    private var pageNo = 1
    private var pageSize = 10

    /**
     * The presenter is created lazily, on the first refreshData call.
     */
    private val mPresenter: SummaryTeamWeekPresenter by lazy {  SummaryTeamWeekPresenter(this, this) }

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OfficeFragmentTeamSummaryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)

        // initData must come before refreshData, because refreshData assigns into the lateinit
        // reqData.
        initView()
        initData()
        refreshData()
    }

    private fun initView() {
        mBinding.officeTeamRefreshLayout.setEnableRefresh(true).setEnableLoadMore(true).setOnRefreshLoadMoreListener(this)
        // The header shows the current time through DyTimeUtils.formatTime, where the month view
        // shows a month string.
        mBinding.officeSummaryTimeTv.text = DyTimeUtils.formatTime(System.currentTimeMillis())
        mBinding.officeSummaryView.layoutManager = LinearLayoutManager(context)
        mAdapter = TeamWeekSummaryAdapter(requireContext(), summaryData)
        mBinding.officeSummaryView.adapter = mAdapter
    }

    private fun initData() {
        reqData = FindSubordinatesReqDTO("","","",pageNo,pageSize)
    }

    private fun refreshData() {
        reqData.pageNo = pageNo
        mPresenter.findSubordinatesWeek(reqData)
    }

    override fun findSubordinatesEmpty() {
        // Both indicators are finished because either gesture can lead here. The list is hidden
        // and the empty-state view shown.
        mBinding.officeTeamRefreshLayout.finishRefresh().finishLoadMore()
        mBinding.officeTeamRefreshLayout.visibility = View.GONE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.VISIBLE

    }

    override fun findSubordinatesSuccess(data: TeamSummaryWeekBean) {
        mBinding.officeTeamRefreshLayout.finishRefresh().finishLoadMore()
        mBinding.officeTeamRefreshLayout.visibility = View.VISIBLE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.GONE
        // On page 1 the old rows are discarded, so a pull-to-refresh shows only fresh data. For
        // pages 2 and up, the new rows are appended after the existing ones.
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
        // This increments before fetching. For example, from page 2 the next request asks for page
        // 3.
        pageNo++
        refreshData()
    }
}
