/*
 * Shows one level of an organization tree: a list of sub-departments and members, plus a
 * horizontal breadcrumb of the levels above. The fragment is built through newInstance with a
 * department, its id and the ancestor breadcrumb, and it appends its own name as the last
 * breadcrumb entry. Tapping a sub-department replaces organizationFrame with a new instance and
 * pushes a back stack entry, while tapping an earlier breadcrumb pops entries to return to that
 * level. Members arrive later through the presenter's updateMemberData callback, which appends
 * them or shows an empty state.
 */
package com.mirinex.organization.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.organization.R
import com.mirinex.organization.adpater.GroupNavAdapter
import com.mirinex.organization.adpater.OrganizationAdapter
import com.mirinex.organization.databinding.OrganizationFragmentChildBinding
import com.mirinex.organization.models.GroupNavBean
import com.mirinex.organization.models.OrganizationBean
import com.mirinex.organization.models.UserBean
import com.mirinex.study.presenter.OrganizationChildPresenter
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.util.NoDoubleClickUtils
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

class OrganizationChildFragment : HFragment(), OrganizationChildPresenter.ViewListener {

    private lateinit var mBinding: OrganizationFragmentChildBinding
    /**
     * Created on first access, which happens in the loadMemberList call during view setup.
     */
    private val mPresenter: OrganizationChildPresenter by lazy { OrganizationChildPresenter(this, this) }
    private var parentDeptAllId :String? = null

    private var mAdapter: OrganizationAdapter? = null
    private var mNavAdapter: GroupNavAdapter? = null

    /**
     * LoadSir wrapper around rootLayout that updateMemberData switches between the content and the
     * empty callback.
     */
    private var register: LoadService<Any>? = null


    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = OrganizationFragmentChildBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)

        register = LoadSir.getDefault().register(mBinding.rootLayout)

        mBinding.organizationRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mAdapter = OrganizationAdapter()
        mBinding.organizationRecyclerView.adapter = mAdapter

        mBinding.organizationNavRecyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.HORIZONTAL,false)
        mNavAdapter = GroupNavAdapter()
        mBinding.organizationNavRecyclerView.adapter = mNavAdapter

        // Without arguments nothing is loaded and both lists stay empty.
        arguments?.let {
            val data = it.getSerializable(KEY_DATA) as OrganizationBean
            parentDeptAllId = it.getString(KEY_PARENTS_ID,"")
            mPresenter.loadMemberList(parentDeptAllId!!)
            // Copies the ancestor breadcrumb and adds this department as the last, current entry,
            // so ancestors [A, B] become [A, B, C].
            val list = java.util.ArrayList(it.getStringArrayList(KEY_NAV) as java.util.ArrayList<GroupNavBean>)
            list.add(GroupNavBean("${data.deptName}", "${data.userNumber}"))
            // Sub-departments fill the list first, and members from updateMemberData are appended
            // after them.
            mAdapter?.setList(data.children)
            mNavAdapter?.setList(list)
        }

        // Rows of view type 0 are sub-departments, and every other type is handled as a member
        // row.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (adapter.getItemViewType(position) == 0) {
                val data = adapter.getItem(position) as OrganizationBean
                jumpGroup(data)
            } else {
                // Only the member path is guarded against rapid repeat taps.
                if(NoDoubleClickUtils.isDoubleClick()) return@setOnItemClickListener
                val data = adapter.data[position] as UserBean
                ARouter.getInstance().build("/user/userInfoNew").withString("user_id","${data.id}").navigation()
            }
        }

        // The last breadcrumb is the level already shown, so tapping it does nothing.
        mNavAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position != adapter.itemCount - 1) {
                jumpToGroup(position)
            }
        }
    }

    private fun jumpGroup(data: OrganizationBean) {
        val t = requireActivity().supportFragmentManager.beginTransaction()
        // Passes the whole current breadcrumb, including this level, so the child can append its
        // own name after it; the department name is the fragment tag.
        t.replace(R.id.organizationFrame, newInstance(data, "${data.deptAllId}",java.util.ArrayList(mNavAdapter!!.data)),data.deptName)
        // The back stack entry lets jumpToGroup and the back button return to this level.
        t.addToBackStack("group")
        t.commit()
    }

    // Pops back stack entries until the clicked navigation level is shown
    private fun jumpToGroup(position : Int){
        val n = requireFragmentManager().backStackEntryCount
        // With 3 back stack entries and breadcrumb position 1 tapped, t is 2, so two entries are
        // popped and one remains.
        val t = n - position
        for (i in 0 until t){
            requireFragmentManager().popBackStack()
        }
    }

    override fun updateMemberData(data: List<UserBean>) {
        // The empty state appears only when no members came back and the list holds no
        // sub-departments either; otherwise members are appended after the existing rows.
        if (data.isEmpty() && mAdapter?.data?.isEmpty() == true) {
            register?.showCallback(EmptyCallBack::class.java)
        } else {
            register?.showSuccess()
            mAdapter?.addData(data)
        }
    }

    companion object {
        private const val KEY_DATA = "KEY_DATA"
        private const val KEY_PARENTS_ID = "KEY_PARENTS_ID"
        private const val KEY_NAV = "KEY_NAV"

        /**
         * Packs the department, its id and the breadcrumb of ancestor levels into the arguments
         * that onViewCreateOnce reads.
         */
        fun newInstance(data: OrganizationBean, parentDeptAllId :String, navNameList: java.util.ArrayList<GroupNavBean>): OrganizationChildFragment {
            val fragment = OrganizationChildFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_DATA, data)
            bundle.putString(KEY_PARENTS_ID, parentDeptAllId)
            bundle.putParcelableArrayList(KEY_NAV, navNameList)
            fragment.arguments = bundle
            return fragment
        }
    }

}
