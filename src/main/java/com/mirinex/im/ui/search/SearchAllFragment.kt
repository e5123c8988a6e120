/*
 * Shows a combined search overview that draws from the shared SearchHelper data stream. It lists
 * up to five matching groups and five matching users, and reports a tapped row to the optional
 * SearchResult callback. The two hint views publish "GROUP" or "USER" on the helper's jump stream.
 * The subscription is made in initView during view creation and disposed in onDestroy. Because
 * dataSubject is a PublishSubject that does not replay, only results emitted after that
 * subscription reach this view.
 */
package com.mirinex.im.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.im.adapter.GroupSearchAdapter
import com.mirinex.im.adapter.UserSearchAdapter
import com.mirinex.im.databinding.ImFragmentSearcyhAllBinding
import com.mirinex.im.models.FindUserByMobileModel
import com.mirinex.im.models.SearchGroupModel
import com.mirinex.im.models.UserModel
import com.mirinex.im.presenter.SearchAllPresenter
import com.gf.base.util.NoDoubleClickUtils
import com.h.android.fragment.HFragment
import io.reactivex.disposables.Disposable

class SearchAllFragment(private val resultCall: SearchResult? = null) :
    HFragment(), SearchAllPresenter.ViewListener {

    private lateinit var binding: ImFragmentSearcyhAllBinding

    /**
     * Holds the dataSubject subscription so onDestroy can dispose it; otherwise the lambda would
     * keep updating the binding and adapters after the fragment is destroyed.
     */
    private var dataDisposable: Disposable? = null

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflates with no parent, so binding.root is returned detached for the framework to
        // attach.
        binding = ImFragmentSearcyhAllBinding.inflate(layoutInflater)

        initView()

        return binding.root
    }

    private val groupAdapter by lazy {
        GroupSearchAdapter()
    }

    private val userAdapter by lazy {
        UserSearchAdapter()
    }

    private fun initView() {

        val manager = LinearLayoutManager(context)
        manager.isAutoMeasureEnabled = true
        binding.conversationRv.adapter = groupAdapter
        binding.conversationRv.layoutManager = manager

        val userManager = LinearLayoutManager(context)
        userManager.isAutoMeasureEnabled = true
        binding.userRv.adapter = userAdapter
        binding.userRv.layoutManager = userManager

        binding.groupHint.setOnClickListener {
            // This fragment only emits the key; whichever code subscribes to jumpSubject decides
            // what happens.
            SearchHelper.instance.jumpSubject.onNext("GROUP")
        }

        binding.userHint.setOnClickListener {
            SearchHelper.instance.jumpSubject.onNext("USER")
        }

        // Clicks inside the NoDoubleClickUtils window are dropped, and with no resultCall a click
        // does nothing. The cast holds because this adapter is only ever given SearchGroupModel
        // lists.
        groupAdapter.setOnItemClickListener { adapter, _, position ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                resultCall?.let {
                   it.selectGroupResult(adapter.data[position] as SearchGroupModel)
                }
            }
        }

        userAdapter.setOnItemClickListener { adapter, _, position ->
            if (!NoDoubleClickUtils.isDoubleClick()) {
                resultCall?.let {
                    it.selectUserResult(adapter.data[position] as UserModel)
                }
            }
        }

        // The overview shows at most five entries of each kind; the hints carry the full counts
        dataDisposable = SearchHelper.instance.dataSubject.subscribe {
            val group = ArrayList<SearchGroupModel>()
            val user = ArrayList<UserModel>()

            // Example: with 8 groups, the first five are copied and the hint shows 8; with 3
            // groups, all three are copied. Copying into a new ArrayList keeps the adapter from
            // holding a subList view of the emitted list.
            if (it.group.size > 5) {
                group.addAll(it.group.subList(0, 5))
            } else {
                group.addAll(it.group)
            }
            groupAdapter.setList(group)
            binding.groupHint.text = "查看更多相关群组(${it.group.size})"

            if (it.user.size > 5) {
                user.addAll(it.user.subList(0, 5))
            } else {
                user.addAll(it.user)
            }

            userAdapter.setList(user)
            binding.userHint.text = "查看更多相关联系人(${it.user.size})"
        }
    }

    override fun onDestroy() {
        dataDisposable?.dispose()
        super.onDestroy()
    }

    override fun loadSuccess(mData: FindUserByMobileModel?) {

    }

    override fun loadFailure() {

    }
}
