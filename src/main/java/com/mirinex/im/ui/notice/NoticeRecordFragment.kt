/*
 * Lists one kind of notice, chosen by its "type" argument, paged by PAGE_SIZE through
 * NoticeRecordPresenter, whose callbacks drive the refresh layout and the LoadSir states. page
 * starts at 1, goes up by one after each page arrives, and is reset by refresh. Pull-to-refresh,
 * load-more and a LoadSir retry all go through load. Favourites use their own presenter call,
 * while the other two types share one call with an all-or-unread flag.
 */
package com.mirinex.im.ui.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.ErrorCallBack
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.mirinex.im.adapter.NoticeRecordAdapter
import com.mirinex.im.databinding.ImFragmentNoticeRecordBinding
import com.mirinex.im.models.NoticeRecordBean
import com.mirinex.im.presenter.NoticeRecordPresenter

/**
 * One tab of the notices: all of them, the unread ones or the favourites, a page at a time; a row
 * opens the notice.
 */
class NoticeRecordFragment : HFragment(), NoticeRecordPresenter.ViewListener {
    private lateinit var binding: ImFragmentNoticeRecordBinding
    private lateinit var register: LoadService<Any>
    private val adapter by lazy { NoticeRecordAdapter() }
    private val presenter by lazy { NoticeRecordPresenter(this, this) }
    private var type = TYPE_ALL
    private var page = 1

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImFragmentNoticeRecordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        // A missing argument falls back to the all type.
        type = arguments?.getInt("type") ?: TYPE_ALL
        register = LoadSir.getDefault().register(binding.smartRefreshLayout) { refresh() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { refresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener { load(false) }
        refresh()
    }

    /** The first page again. */
    fun refresh() {
        // NoticeHomeActivity may call this before the view exists; without this guard, the
        // callbacks would touch an unset binding.
        if (!::binding.isInitialized) return
        page = 1
        load(true)
    }

    private fun load(isRefresh: Boolean) {
        // For example, TYPE_UNREAD calls getPageData with false, and TYPE_ALL calls it with true.
        if (type == TYPE_FAVORITE) presenter.getFavoriteList(isRefresh, page, PAGE_SIZE)
        else presenter.getPageData(isRefresh, page, PAGE_SIZE, type == TYPE_ALL)
    }

    override fun showEmpty() {
        binding.smartRefreshLayout.finishRefresh()
        // The list is emptied too, so old rows do not sit under the empty state.
        adapter.setList(emptyList())
        register.showCallback(EmptyCallBack::class.java)
    }

    override fun loadSuccess(isRefresh: Boolean, data: MutableList<NoticeRecordBean>) {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // A page shorter than 20 rows, say 13, ends load-more; a full 20 leaves it on.
        binding.smartRefreshLayout.setNoMoreData(data.size < PAGE_SIZE)
        if (isRefresh) adapter.setList(data) else adapter.addData(data)
        // Advanced only on success, so a failed load-more asks for the same page again.
        page++
        register.showSuccess()
    }

    override fun loadFailure() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        register.showCallback(ErrorCallBack::class.java)
    }

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_UNREAD = 1
        const val TYPE_FAVORITE = 2
        private const val PAGE_SIZE = 20

        fun getInstance(type: Int) = NoticeRecordFragment().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
