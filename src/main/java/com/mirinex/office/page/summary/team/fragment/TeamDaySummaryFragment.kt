/*
 * Shows a paged list of subordinates' daily summaries with pull-to-refresh and load-more.
 * onRefresh sets pageNo back to 1 and onLoadMore increments it. refreshData then copies pageNo
 * into the shared reqData and asks SummaryTeamDayPresenter to fetch. The presenter answers through
 * findSubordinatesSuccess or findSubordinatesEmpty. The success callback replaces the list for
 * page 1 and appends for later pages, while the empty callback swaps the list for the empty-state
 * view. initData must run before the first refreshData, because reqData is lateinit.
 */
package com.mirinex.office.page.summary.team.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.office.databinding.OfficeFragmentTeamSummaryBinding
import com.mirinex.office.fragment.models.SummaryContentBean
import com.mirinex.office.fragment.models.TeamSummaryDayBean
import com.mirinex.office.page.summary.adapter.TeamDaySummaryAdapter
import com.mirinex.office.page.summary.team.OfficeTeamSummaryMainActivity
import com.mirinex.office.page.summary.team.presenter.FindSubordinatesReqDTO
import com.mirinex.office.page.summary.team.presenter.SummaryTeamDayPresenter
import com.gf.base.util.DyTimeUtils
import com.h.android.fragment.HFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class TeamDaySummaryFragment : HFragment(), SummaryTeamDayPresenter.ViewListener,
    OnRefreshLoadMoreListener {

    private lateinit var mBinding: OfficeFragmentTeamSummaryBinding

    private lateinit var mAdapter: TeamDaySummaryAdapter

    private lateinit var teamActivity: OfficeTeamSummaryMainActivity

    /**
     * Holds the page to request next. Only the value 1 makes the success callback clear the
     * existing rows.
     */
    private var pageNo = 1
    private var pageSize = 10
    private lateinit var reqData: FindSubordinatesReqDTO

    /**
     * The adapter holds this same list, so it is changed in place and the adapter is then
     * notified, never replaced.
     */
    private val summaryData = arrayListOf<SummaryContentBean>()

    /**
     * Created lazily, so the presenter only exists once the first fetch asks for it.
     */
    private val mPresenter by lazy {
        SummaryTeamDayPresenter(this, this)
    }

    override fun onCreateViewOnce(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = OfficeFragmentTeamSummaryBinding.inflate(layoutInflater)

        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)

        initView()
        initData()

        refreshData()
    }

    private fun initView() {
        mBinding.officeTeamRefreshLayout.setEnableRefresh(true)
            .setEnableLoadMore(true)
            .setOnRefreshLoadMoreListener(this)

        mBinding.officeSummaryTimeTv.text = DyTimeUtils.formatTime(System.currentTimeMillis())
        mBinding.officeSummaryView.layoutManager = LinearLayoutManager(context)
        mAdapter = TeamDaySummaryAdapter(requireContext(), summaryData)
        mBinding.officeSummaryView.adapter = mAdapter
    }

    private fun initData() {
        teamActivity = activity as OfficeTeamSummaryMainActivity

        // The request starts at page 1 with 10 items per page. Afterwards only pageNo is changed
        // on this object.
        reqData = FindSubordinatesReqDTO("", "", "", pageNo, pageSize)
    }

    private fun refreshData() {
        // The same request object is reused for every call, so the current page must be copied in
        // before each fetch.
        reqData.pageNo = pageNo
        mPresenter.findSubordinatesDaily(reqData)
    }

    override fun findSubordinatesEmpty() {
        // Both the refresh and load-more indicators are stopped, because either gesture could have
        // started the request.
        mBinding.officeTeamRefreshLayout.finishRefresh().finishLoadMore()
        mBinding.officeTeamRefreshLayout.visibility = View.GONE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.VISIBLE
    }

    override fun findSubordinatesSuccess(data: TeamSummaryDayBean) {
        mBinding.officeTeamRefreshLayout.finishRefresh().finishLoadMore()
        mBinding.officeTeamRefreshLayout.visibility = View.VISIBLE
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.GONE

        // For example, after pages 1 and 2 hold 20 rows, a pull-to-refresh sets pageNo to 1. The
        // list is then cleared and refilled with the first 10 rows.
        if (pageNo == 1) {
            summaryData.clear()
        }

        summaryData.addAll(data.list)
        mAdapter.notifyDataSetChanged()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNo = 1

        refreshData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pageNo is incremented before the fetch, so after page 1 the next request asks for page 2
        // and its rows are appended.
        pageNo++

        refreshData()
    }
}
