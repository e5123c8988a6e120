/*
 * Lists every group from the shared search stream, with no cap, and switches to LoadSir's empty
 * state when nothing matched. initView calls initLoadSir before subscribing because the subscriber
 * uses register. Taps pass the same double-click guard before reaching the optional callback.
 */
package com.mirinex.im.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.im.adapter.GroupSearchAdapter
import com.mirinex.im.databinding.ImFragmentSearchConversationBinding
import com.mirinex.im.models.SearchGroupModel
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.util.NoDoubleClickUtils
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import io.reactivex.disposables.Disposable

class SearchConversationFragment(private val resultCall: SearchResult? = null) : HFragment() {

    private lateinit var binding: ImFragmentSearchConversationBinding

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = ImFragmentSearchConversationBinding.inflate(layoutInflater)

        initView()


        return binding.root
    }

    private val groupAdapter by lazy {
        GroupSearchAdapter()
    }

    /**
     * Assigned in initLoadSir; the subscriber uses it to switch between the empty state and the
     * content.
     */
    lateinit var register: LoadService<Any>

    private var dataDisposable: Disposable? = null

    private fun initView(){

        initLoadSir()

        val manager = LinearLayoutManager(context)
        binding.recyclerView.adapter = groupAdapter
        binding.recyclerView.layoutManager = manager

        groupAdapter.setOnItemClickListener { adapter, _, position ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                resultCall?.let {
                    it.selectGroupResult(adapter.data[position] as SearchGroupModel)
                }
            }
        }

        dataDisposable = SearchHelper.instance.dataSubject.subscribe {
            // An empty result shows the empty callback but does not clear the adapter. The
            // previous list stays behind that state until a non-empty result replaces it.
            if (it.group.isEmpty()) {
                register.showCallback(EmptyCallBack::class.java)
            } else {
                groupAdapter.setList(it.group)
                register.showSuccess()
            }
        }
    }

    override fun onDestroy() {
        dataDisposable?.dispose()
        super.onDestroy()
    }

    private fun initLoadSir() {
        val sir = LoadSir.getDefault()

        // Registering groupRoot is what lets LoadSir switch the state shown in that area.
        register = sir.register(binding.groupRoot)

    }
}
