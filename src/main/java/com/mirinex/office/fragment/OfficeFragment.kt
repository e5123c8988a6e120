/*
 * Shows a list of menu classifications in a RecyclerView and switches among loading, error, empty
 * and content states through LoadSir. When the view is created, it sets up the status bar view,
 * registers LoadSir over the root and attaches the adapter. It then asks the presenter for the
 * page data. The presenter reports back through the ViewListener methods, which change the LoadSir
 * state and, on success, fill the adapter.
 */
package com.mirinex.office.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.mirinex.office.bean.MenuClassifyModel
import com.mirinex.office.databinding.OfficeFragmentBinding
import com.mirinex.office.fragment.adapter.OfficeAdapter
import com.mirinex.office.fragment.presenter.OfficePresenter
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.loadSir.ErrorCallBack
import com.gf.base.loadSir.LoadingCallBack
import com.gf.base.util.StatusBarUtil
import com.h.android.fragment.HFragment
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class OfficeFragment : HFragment(), OfficePresenter.ViewListener {

    companion object {
        fun getInstance(): OfficeFragment {
            return OfficeFragment()
        }
    }

    private lateinit var mBinding: OfficeFragmentBinding
    /**
     * This is assigned in initLoadSir. Every state callback below uses it, so none may run before
     * initLoadSir has run.
     */
    private lateinit var register: LoadService<Any>
    /**
     * The presenter is created lazily, on its first use in onViewCreateOnce.
     */
    private val mPresenter: OfficePresenter by lazy { OfficePresenter(this, this) }
    private val adapter: OfficeAdapter by lazy {
        OfficeAdapter(
            this
        )
    }

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = OfficeFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        StatusBarUtil.setImmersionView(mBinding.officeStatusView)
        // This must run before getPageData, because a presenter callback would otherwise reach the
        // uninitialized register and throw.
        initLoadSir()
        mBinding.rvMenu.adapter = adapter
        mBinding.rvMenu.layoutManager = LinearLayoutManager(context)
        mPresenter.getPageData()
    }

    private fun initLoadSir() {
        // Registering over officeRoot lets the state views replace that view's content, while the
        // RecyclerView inside it stays bound to the adapter.
        register = LoadSir.getDefault().register(
            mBinding.officeRoot,
            object : Callback.OnReloadListener {
                // Retrying switches to the loading state and requests the data again; the loading
                // state comes first, so even a quick result replaces it.
                override fun onReload(v: View?) {
                    register.showCallback(LoadingCallBack::class.java)
                    mPresenter.getPageData()
                }
            })
    }

    override fun loadSucceed(pageData: List<MenuClassifyModel>) {
        // The content is revealed first and then the adapter gets the new list, which replaces any
        // earlier items.
        register.showSuccess()
        adapter.setList(pageData)
    }

    override fun showError() {
        register.showCallback(ErrorCallBack::class.java)
    }

    /**
     * This state is chosen by the presenter, so an empty list reaches here rather than loadSucceed
     * only if the presenter checks for it.
     */
    override fun showEmpty() {
        register.showCallback(EmptyCallBack::class.java)
    }

    override fun showLoading() {
        register.showCallback(LoadingCallBack::class.java)
    }
}
