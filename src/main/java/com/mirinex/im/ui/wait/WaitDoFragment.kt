/*
 * Lists one to-do type, chosen by its "type" argument, paged by PAGE_SIZE through WaitDoPresenter.
 * getPageData is used on creation, on pull-to-refresh and on a LoadSir retry; it resets page to 1
 * and replaces the list. Load-more asks for the current page and appends it. After each success
 * page goes up by one, and the empty state shows when the adapter holds no rows at all.
 */
package com.mirinex.im.ui.wait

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
import com.mirinex.im.adapter.WaitDoAdapter
import com.mirinex.im.databinding.ImFragmentWaitDoBinding
import com.mirinex.im.models.WaitDoBean
import com.mirinex.im.presenter.WaitDoPresenter

/**
 * One tab of the to-dos (toDoListType PLAN, APPROVE or COPY): a page at a time, pull to refresh.
 */
class WaitDoFragment : HFragment(), WaitDoPresenter.ViewListener {
    private lateinit var binding: ImFragmentWaitDoBinding
    private lateinit var register: LoadService<Any>
    private val adapter by lazy { WaitDoAdapter() }
    private val presenter by lazy { WaitDoPresenter(this, this) }
    private var type = ""
    private var page = 1

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImFragmentWaitDoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        // A missing argument gives an empty type, which is passed to the presenter as it is.
        type = arguments?.getString("type") ?: ""
        register = LoadSir.getDefault().register(binding.smartRefreshLayout) { getPageData() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.smartRefreshLayout.setOnRefreshListener { getPageData() }
        binding.smartRefreshLayout.setOnLoadMoreListener { presenter.loadWaitDoData(false, page, PAGE_SIZE, type) }
        getPageData()
    }

    /** The first page again. */
    fun getPageData() {
        // Outside callers may come before the view exists; the guard keeps the callbacks off an
        // unset binding.
        if (!::binding.isInitialized) return
        page = 1
        presenter.loadWaitDoData(true, page, PAGE_SIZE, type)
    }

    override fun loadSuccess(isRefresh: Boolean, data: List<WaitDoBean>?) {
        val list = data.orEmpty()
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        // For example, 20 rows keep load-more on, while 19 rows or a null result end it.
        binding.smartRefreshLayout.setNoMoreData(list.size < PAGE_SIZE)
        if (isRefresh) adapter.setList(list) else adapter.addData(list)
        // Advanced only on success, so a failed load-more asks for the same page again.
        page++
        if (adapter.data.isEmpty()) register.showCallback(EmptyCallBack::class.java) else register.showSuccess()
    }

    override fun loadFailure() {
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
        register.showCallback(ErrorCallBack::class.java)
    }

    companion object {
        private const val PAGE_SIZE = 20

        fun getInstance(type: String) = WaitDoFragment().apply { arguments = Bundle().apply { putString("type", type) } }
    }
}
