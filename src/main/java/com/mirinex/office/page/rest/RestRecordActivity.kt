/*
 * Shows the paged list of apply records for the define key passed in the launching intent. The
 * activity owns the list bound to the adapter, while the presenter accumulates every loaded page
 * and returns the full list each time. Pull-to-refresh and load-more forward to the presenter, and
 * its success callback replaces the shown list and ends whichever gesture is pending.
 */
package com.mirinex.office.page.rest

import com.alibaba.android.arouter.facade.annotation.Route
import com.mirinex.office.router.RouterConfig
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.mirinex.office.R
import com.mirinex.office.activity.OfficeBaseActivity
import com.mirinex.office.databinding.OfficeActivityRestRecordBinding
import com.mirinex.office.page.rest.adapter.ApplyRecordAdapter
import com.mirinex.office.page.rest.model.ApplyRecordModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = RouterConfig.APPLY_RECORD_PAGE)
class RestRecordActivity : OfficeBaseActivity(), RestRecordPresenter.ViewListener, OnRefreshListener,OnLoadMoreListener {

    private lateinit var mBinding: OfficeActivityRestRecordBinding
    var defineKey = ""

    var dataArray: MutableList<ApplyRecordModel> = arrayListOf()

    private val mAdapter : ApplyRecordAdapter by lazy {
        ApplyRecordAdapter(dataArray,R.layout.office_item_apply_record_lay)
    }

    private val mPresenter: RestRecordPresenter by lazy {
        RestRecordPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = OfficeActivityRestRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // A missing defineKey extra makes this throw, so the page must be opened with it.
        defineKey = intent.getStringExtra("defineKey")!!
        mBinding.recordRv.layoutManager = LinearLayoutManager(this)
        mBinding.recordRv.adapter = mAdapter
        mAdapter.setNewInstance(dataArray)
        mBinding.recordRefresh.setOnRefreshListener(this)
        mBinding.recordRefresh.setOnLoadMoreListener(this)
        mPresenter.getPageData(defineKey)
    }

    override fun loadSuccess(dataArray: MutableList<ApplyRecordModel>,isLast: Boolean) {
        // Both are finished because the same callback answers a refresh and a load-more.
        mBinding.recordRefresh.finishLoadMore()
        mBinding.recordRefresh.finishRefresh()
        // Load-more is disabled once the server reports the last page, and re-enabled by any later
        // response that is not the last page.
        mBinding.recordRefresh.setEnableLoadMore(!isLast)
        // The incoming list is the presenter's running total of all pages, so the shown list is
        // replaced rather than appended to.
        this.dataArray.clear()
        this.dataArray.addAll(dataArray)
        mAdapter.notifyDataSetChanged()
    }

    override fun loadFail() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter.loadMore()
    }
}
