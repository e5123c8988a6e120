/*
 * Searches notices with the trimmed text of the search box through NoticeSearchPresenter. A
 * keyboard search starts a new result list, and load-more adds to it. LoadSir over the refresh
 * layout starts on content and switches to loading on each search; a retry from a state reruns the
 * search from the start. Pull-to-refresh is off, so only the keyboard or a retry starts a search.
 */
package com.mirinex.im.ui.notice

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.router.RouterConfig
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.mirinex.im.adapter.NoticeRecordAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivityNoticeSearchBinding
import com.mirinex.im.models.NoticeRecordBean
import com.mirinex.im.presenter.NoticeSearchPresenter

/**
 * Searches the notices by their text (the search key goes on the keyboard's search action).
 */
@Route(path = RouterConfig.ImModule.IM_SEARCH_NOTICE_PAGE)
class NoticeSearchActivity : IMBaseActivity(), NoticeSearchPresenter.ViewListener {
    private lateinit var binding: ImActivityNoticeSearchBinding
    private lateinit var register: LoadService<Any>
    private val adapter by lazy { NoticeRecordAdapter() }
    private val presenter by lazy { NoticeSearchPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImActivityNoticeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        register = LoadSir.getDefault().register(binding.refreshLayout) { search(true) }
        // Content shows until the first search, instead of the default state.
        register.showSuccess()
        binding.searchResultRecycler.layoutManager = LinearLayoutManager(this)
        binding.searchResultRecycler.adapter = adapter
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { search(false) }
        binding.studyLibraryTitle.setOnClickListener { onBackPressed() }
        binding.studySearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            register.showCallback(LoadingCallBack::class.java)
            search(true)
            true
        }
    }

    /**
     * Reads the box on every call, so a load-more after the text has changed searches with the new
     * text.
     */
    private fun search(isRefresh: Boolean) = presenter.getPageData(isRefresh, binding.studySearchEdit.text.toString().trim())

    override fun loadSuccess(isRefresh: Boolean, data: List<NoticeRecordBean>?) {
        binding.refreshLayout.finishLoadMore()
        // A null result counts as empty; fewer than 20 rows, say 8, ends load-more.
        binding.refreshLayout.setNoMoreData(data.orEmpty().size < 20)
        if (isRefresh) adapter.setList(data.orEmpty()) else adapter.addData(data.orEmpty())
        register.showSuccess()
    }

    override fun loadFailure() {
        binding.refreshLayout.finishLoadMore()
        register.showCallback(ErrorCallBack::class.java)
    }

    override fun showEmpty() {
        // Old results are dropped before the empty state shows.
        adapter.setList(emptyList())
        register.showCallback(EmptyCallBack::class.java)
    }
}
