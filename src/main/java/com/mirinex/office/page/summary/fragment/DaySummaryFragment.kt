/*
 * Shows the signed-in user's summary for the current day. Each resume sends a request for today to
 * LoadDaySummaryPresenter. The ViewListener overrides then either fill the text fields and a grid
 * of eight mentality scores, or swap the scroll content for the empty-state view. The grid's
 * layout manager is set once in initView, before any adapter is attached.
 */
package com.mirinex.office.page.summary.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.office.databinding.OfficeFragmentSummaryBinding
import com.mirinex.office.fragment.models.SummaryContentBean
import com.mirinex.office.page.summary.adapter.SummaryMentalityAdapter
import com.mirinex.office.page.summary.presenter.LoadDaySummaryPresenter
import com.mirinex.office.page.summary.presenter.UserDayMonthWriteReqDTO
import com.mirinex.office.page.summary.util.AddMentalityData
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyTimeUtils
import com.h.android.fragment.HFragment

class DaySummaryFragment : HFragment(), LoadDaySummaryPresenter.ViewListener {

    private lateinit var mBinding: OfficeFragmentSummaryBinding

    /**
     * Total columns per row; spanCountLess plus spanCountMany add up to it, so each row holds
     * exactly one pair of cells.
     */
    private val spanCount = 10

    private val spanCountMany = 6

    private val spanCountLess = 4

    private val mPresenter: LoadDaySummaryPresenter by lazy { LoadDaySummaryPresenter(this, this) }

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater; the passed inflater and container go
        // unused, so the root is not attached here.
        mBinding = OfficeFragmentSummaryBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        mBinding.officeSummaryTimeTv.text = (DyTimeUtils.formatTime(System.currentTimeMillis()))
        val gridLayoutManager = GridLayoutManager(this.context, spanCount)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Even positions take 4 of the 10 columns and odd ones take 6, so items 0 and 1 share
            // the first row, items 2 and 3 the second, and so on.
            override fun getSpanSize(position: Int): Int {
                return if (position % 2 == 0 || position == 0) {
                    spanCountLess
                } else {
                    spanCountMany
                }
            }
        }
        mBinding.officeSummaryMentalityView.setLayoutManager(gridLayoutManager)
    }

    override fun onResume() {
        super.onResume()
        // Fetching on resume rather than at view creation reloads the summary every time the
        // fragment returns to view.
        initData()
    }

    private fun initData() {
        // Sends user id 0 when ARouter finds no IUserProvider.
        val userId = ARouter.getInstance().navigation(IUserProvider::class.java)?.userId ?: 0L
        mPresenter.findUserDayPlan(UserDayMonthWriteReqDTO(DyTimeUtils.formatTime(System.currentTimeMillis()), userId))
    }

    override fun loadSummarySuccess(data: SummaryContentBean) {
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.GONE
        mBinding.officeSummaryScroll.visibility = View.VISIBLE

        mBinding.summaryDayStudyTv.text = data.learning
        mBinding.summaryDayIntrospectionTv.text = data.introspection
        mBinding.summaryDayImproveTv.text = data.waysImprove
        // Replaces the locally formatted time set in initView with the date of the loaded record.
        mBinding.officeSummaryTimeTv.text = data.belongingDate
        // The list needs at least eight entries because indexes 0 to 7 are written below, and this
        // order fixes which cell shows which score.
        val loadData = AddMentalityData.loadData()
        loadData[0].apply { state = data.scoreFast }
        loadData[1].apply { state = data.scorePromise }
        loadData[2].apply { state = data.scoreSerious }
        loadData[3].apply { state = data.scoreDedication }
        loadData[4].apply { state = data.scoreOptimism }
        loadData[5].apply { state = data.scoreExcuse }
        loadData[6].apply { state = data.scoreConfidence }
        loadData[7].apply { state = data.scoreComplete }
        // A new adapter is built on each success; context!! requires the fragment to still be
        // attached when this callback arrives.
        mBinding.officeSummaryMentalityView.setAdapter(SummaryMentalityAdapter(context!!, loadData, false))
    }

    override fun loadSummaryEmpty() {
        mBinding.stateEmptyView.stateEmptyRoot.visibility = View.VISIBLE
        mBinding.officeSummaryScroll.visibility = View.GONE
    }
}
