/*
 * Shows an organization view and a user search on one screen. Once the view exists, the presenter
 * loads data and calls back updateData, which puts an OrganizationChildFragment into
 * organizationFrame, or searchResult, which fills the search list. The search field queries the
 * presenter on every non-empty edit and on the keyboard's search action. isEnableBack,
 * backPressed.isEnabled, the result list's visibility and the LoadSir state in register are shared
 * by the text listener, the back callback and searchResult, so back presses clear a search before
 * they reach the activity.
 */
package com.mirinex.organization.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.organization.R
import com.mirinex.organization.adpater.UserSearchResultAdapter
import com.mirinex.organization.databinding.OrganizationFragmentBinding
import com.mirinex.organization.models.OrganizationBean
import com.mirinex.organization.models.UserBean
import com.mirinex.study.presenter.OrganizationPresenter
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.util.StatusBarUtil
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class OrganizationFragment : HFragment(), OrganizationPresenter.ViewListener {


    /**
     * Declared before backPressed so the callback's initial enabled state reads false; afterwards
     * it is set alongside backPressed.isEnabled.
     */
    private var isEnableBack = false
    private var fragment: OrganizationChildFragment? = null
    private lateinit var mBinding: OrganizationFragmentBinding
    lateinit var mSearchAdapter: UserSearchResultAdapter
    /**
     * Created on first access, which is the loadData call in onViewCreateOnce.
     */
    private val mPresenter by lazy {
        OrganizationPresenter(
            this,
            this
        )
    }
    /**
     * Null until onViewCreateOnce registers rootLayout with LoadSir; each use goes through ?. so a
     * null value just skips the state switch.
     */
    private var register: LoadService<Any>? = null

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = OrganizationFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        StatusBarUtil.setImmersionView(mBinding.orgStatusView)
        // 为当前页面添加回退监听
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressed)
        register = LoadSir.getDefault().register(mBinding.rootLayout)
        mPresenter.loadData()
        mSearchAdapter = UserSearchResultAdapter()
        mBinding.searchResultRecycler.layoutManager = LinearLayoutManager(requireContext())
        mBinding.searchResultRecycler.adapter = mSearchAdapter
        mBinding.userSearchEdit.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action with non-empty text consumes the event; anything else
                // returns false so the editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mBinding.userSearchEdit.text.isNotEmpty()) {
                        mPresenter.onSearch(mBinding.userSearchEdit.text.toString())
                        closeSoftKeyboard()
                        return true
                    }
                }
                return false
            }
        })
        mBinding.userSearchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every non-empty edit starts a search, so the keyboard search action repeats the
            // current query. Emptying the field hides and clears the list and calls showSuccess to
            // remove any empty-state page.
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.userSearchEdit.text.isNotEmpty()) {
                    isEnableBack = true
                    backPressed.isEnabled = true
                    mBinding.searchResultRecycler.visibility = View.VISIBLE
                    mPresenter.onSearch(mBinding.userSearchEdit.text.toString())
                } else {
                    mBinding.searchResultRecycler.visibility = View.GONE
                    mSearchAdapter.data.clear()
                    mSearchAdapter.notifyDataSetChanged()
                    register?.showSuccess()
                }
            }
        })
        mSearchAdapter.setOnItemClickListener { adapter, _, position ->
            if (position >= adapter.data.size) return@setOnItemClickListener
            val bean = adapter.data[position] as UserBean
            ARouter.getInstance().build("/user/userInfoNew")
                .withString("user_id", bean.id.toString()).navigation()
        }
        mSearchAdapter.addChildClickViewIds(R.id.userPhoneImage)
        mSearchAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (position >= adapter.data.size) return@setOnItemChildClickListener
            val bean = adapter.data[position] as UserBean
            if (view.id == R.id.userPhoneImage) {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${bean.phone}"))
                startActivity(intent)
            }
        }
    }

    /**
     * 回退操作
     */
    private val backPressed = object : OnBackPressedCallback(isEnableBack) {
        override fun handleOnBackPressed() {
            isEnableBack = false
            isEnabled = false
            if (mBinding.searchResultRecycler.visibility == View.VISIBLE) {
                mBinding.searchResultRecycler.visibility = View.GONE
                mSearchAdapter.data.clear()
                mBinding.userSearchEdit.setText("")
            } else {
                mBinding.userSearchEdit.setText("")
                register?.showSuccess()
            }

        }
    }

    override fun updateData(data: OrganizationBean) {
        register?.showSuccess()
        // deptAllId!! throws if it is null. The transaction tags the child with deptName and adds
        // it to the "group" back stack entry, so a system back can pop it.
        fragment = OrganizationChildFragment.newInstance(data, data.deptAllId!!, java.util.ArrayList())
        childFragmentManager.beginTransaction().replace(
            R.id.organizationFrame,
            fragment!!,
            data.deptName
        ).addToBackStack("group").commit()
    }

    override fun searchResult(data: List<UserBean>) {
        // Back handling is enabled even for an empty result, so a back press clears the query and
        // the empty page.
        isEnableBack = true
        backPressed.isEnabled = true
        if (data.isEmpty()) {
            // The EmptyCallBack covers rootLayout until a later showSuccess.
            register?.showCallback(EmptyCallBack::class.java)
            mBinding.searchResultRecycler.visibility = View.GONE
        } else {
            mBinding.searchResultRecycler.visibility = View.VISIBLE
            register?.showSuccess()
            mSearchAdapter.setList(data)
        }
    }


    /**
     * 关闭软键盘
     */
    private fun closeSoftKeyboard() {
        try {
            // The window token is null when the field is not attached; any exception from hiding
            // the keyboard is caught and ignored.
            if (mBinding.userSearchEdit.windowToken != null && context != null) {
                val imm = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.userSearchEdit.windowToken, 0)
            }
        } catch (e: Exception) {
        }
    }

    companion object {
        /**
         * Returns a new fragment on each call, with no arguments set.
         */
        fun getInstance() = OrganizationFragment()
    }
}
