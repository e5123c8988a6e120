/*
 * Lists the users of one announcement, split by whether they have read it, in a pull-to-refresh
 * list with loading, error and empty pages over it. The announcement id and read flag come in the
 * fragment arguments and are copied into fields when the view is created. Those fields are then
 * handed to the presenter the first time it is built. The presenter reports back through the view
 * callbacks, which switch the state page and replace the adapter's rows.
 */
package com.mirinex.im.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.im.adapter.NoticeReadStateAdapter
import com.mirinex.im.databinding.ImFragmentNoticeReadStateBinding
import com.mirinex.im.models.NoticeUserBean
import com.mirinex.im.presenter.NoticeReadStatePresenter
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.h.android.fragment.HFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class NoticeReadStateFragment : HFragment(), NoticeReadStatePresenter.ViewListener, OnRefreshListener,
    OnLoadMoreListener {
    private lateinit var mBinding: ImFragmentNoticeReadStateBinding
    var announceId = 0
    /**
     * Wraps the refresh layout so the loading, error and empty pages can take its place; it is
     * assigned in initLoadSir.
     */
    lateinit var register: LoadService<Any?>
    var isRead = true
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place rather than
     * reassigned.
     */
    var dataArray: MutableList<NoticeUserBean> = mutableListOf()
    private val mAdapter: NoticeReadStateAdapter by lazy { NoticeReadStateAdapter(dataArray) }
    /**
     * Takes announceId and isRead as they are at first access, and later changes to those fields
     * never reach it.
     */
    private val mPresenter: NoticeReadStatePresenter by lazy { NoticeReadStatePresenter(announceId, isRead, this, this)}

    companion object{
        /**
         * These keys must match the ones read in onViewCreateOnce.
         */
        fun getInstance(announceId: Int, isRead: Boolean): NoticeReadStateFragment {
            val fragment = NoticeReadStateFragment()
            val bundle = Bundle()
            bundle.putInt("announceId", announceId)
            bundle.putBoolean("isRead", isRead)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ImFragmentNoticeReadStateBinding.inflate(inflater)
        return mBinding.root
    }

    private fun initLoadSir() {
        register = LoadSir.getDefault()
            .register(mBinding.noticeReadStateRefresh, object : Callback.OnReloadListener {
                override fun onReload(v: View?) {
                    // Show the loading view, then ask the presenter to refresh the list again.
                    register.showCallback(LoadingCallBack::class.java)
                    mPresenter.refresh()
                }
            })
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        // This must run before mPresenter.refresh() below, because that call builds the presenter
        // from these fields. Missing keys read as 0 and false, and with no arguments the defaults
        // 0 and true stay.
        arguments?.apply {
            announceId = getInt("announceId")
            isRead = getBoolean("isRead")
        }
        mPresenter.refresh()
        initLoadSir()
        mBinding.noticeReadStateRv.layoutManager = LinearLayoutManager(context)
        mBinding.noticeReadStateRv.adapter = mAdapter
        mAdapter.setNewInstance(dataArray)
        mBinding.noticeReadStateRefresh.setOnRefreshListener(this) //设置下拉刷新监听器
        mBinding.noticeReadStateRefresh.setOnLoadMoreListener(this) //设置上拉加载监听器
    }

    /**
     * Either gesture can end here, so both the refresh and load-more animations are finished. The
     * shown rows then become exactly the given list, so earlier rows stay visible after a
     * load-more only if they come back in it.
     */
    override fun loadSuccess(dataArray: MutableList<NoticeUserBean>, isLast: Boolean) {
        register.showSuccess()
        mBinding.noticeReadStateRefresh.finishLoadMore()
        mBinding.noticeReadStateRefresh.finishRefresh()
        this.dataArray.clear()
        this.dataArray.addAll(dataArray)
        mAdapter.notifyDataSetChanged()
    }

    override fun loadFailure() {
        register.showCallback(ErrorCallBack::class.java)
    }

    override fun showEmpty() {
        register.showCallback(EmptyCallBack::class.java)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter.loadMore()
    }
}
