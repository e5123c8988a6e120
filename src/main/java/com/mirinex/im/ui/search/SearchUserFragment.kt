/*
 * Shows the user part of a shared search result. initView runs once, when the view is first
 * created, and subscribes to the subject that SearchHelper publishes results on. Each result
 * switches the LoadSir state between an empty page and the list. Tapping a row hands its UserModel
 * to the optional callback. The subscription is released in onDestroy.
 */
package com.mirinex.im.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.mirinex.im.adapter.UserSearchAdapter
import com.mirinex.im.databinding.ImFragmentSearchUserBinding
import com.mirinex.im.models.UserModel
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.util.NoDoubleClickUtils
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import io.reactivex.disposables.Disposable

/**
 * 搜索用户
 */
class SearchUserFragment(private val resultCall: SearchResult? =null): HFragment() {

    private lateinit var binding: ImFragmentSearchUserBinding
    private val userAdapter:UserSearchAdapter by lazy { UserSearchAdapter() }
    lateinit var register:LoadService<Any>
    private var dataDisposable: Disposable? = null

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ImFragmentSearchUserBinding.inflate(layoutInflater)
        initView()
        return binding.root
    }

    private fun initView(){
        // This must run before the subscription below, because each emission calls showCallback or
        // showSuccess on it.
        register = LoadSir.getDefault().register(binding.groupRoot)

        val userManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = userAdapter
        binding.recyclerView.layoutManager = userManager

        userAdapter.setOnItemClickListener { adapter, view, position ->
            if(NoDoubleClickUtils.isDoubleClick()) return@setOnItemClickListener
            resultCall?.selectUserResult(adapter.data[position] as UserModel)
        }

        dataDisposable = SearchHelper.getInstance().dataSubject.subscribe {
            // The adapter is not cleared here, so earlier rows stay in it but are hidden behind
            // the empty page.
            if(it.user.isEmpty()){
                register.showCallback(EmptyCallBack::class.java)
                return@subscribe
            }
            userAdapter.setList(it.user)
            register.showSuccess()
        }
    }

    override fun onDestroy() {
        // This stops further updates reaching this fragment's views.
        dataDisposable?.dispose()
        super.onDestroy()
    }

}
