/*
 * Holds the selection state of an organization picker: a tree of departments, a breadcrumb of
 * opened departments, and a map of individually picked users keyed by id. loadData fetches the
 * group tree and copies its first root into OrganizationSelectBean nodes. loadMemberList must then
 * be called as the user opens departments, since it appends to navData and caches each group's
 * members in that group's userList. Selection has two layers: whole groups marked isSelectAll and
 * single users in mSelectedUserMap. The counting and clearing methods walk the tree so that a user
 * inside a wholly selected group is counted once.
 */
package com.mirinex.study.presenter

import androidx.lifecycle.LifecycleOwner

import com.mirinex.organization.api.GroupUserReq
import com.mirinex.organization.api.OrganizationService
import com.mirinex.organization.models.GroupNavBean
import com.mirinex.organization.models.OrganizationBean
import com.mirinex.organization.models.OrganizationSelectBean
import com.mirinex.organization.models.UserBean
import com.gf.base.exception.ResponseNoDataException
import com.gf.base.model.ResponseFunction
import com.h.android.http.HApiManager
import com.h.android.http.RxJavaHelper
import com.h.android.presenter.HPresenter

class UserSelectPresenter(lifecycleOwner: LifecycleOwner,view: ViewListener) :
    HPresenter<UserSelectPresenter.ViewListener>(lifecycleOwner,view) {

    /**
     * mCurData and mAllData start as the same root; only mCurData is read by isAllSelected.
     */
    var mCurData: OrganizationSelectBean? = null
    var mAllData: OrganizationSelectBean? = null
    var organization: OrganizationSelectBean? = null
    var navData = ArrayList<OrganizationSelectBean>()
    var mSelectedUserMap = HashMap<Long, UserBean>()

    fun loadData() {
        HApiManager.getInstance().getApiService(OrganizationService::class.java).getGroupList()
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                // Only the first root of the returned list is kept; an empty or null list leaves
                // the state untouched.
                if (!it.isNullOrEmpty()) {
                    mCurData = dataChange(it[0])
                    mAllData = mCurData
                    view?.initData(mAllData!!)
                }
            }
    }

    /**
     * Converts the tree depth-first, appending each converted child to the new node's children in
     * source order.
     */
    private fun dataChange(data: OrganizationBean): OrganizationSelectBean {
        val selectBean = OrganizationSelectBean(data)
        val list = data.children
        list?.forEach {
            selectBean.apply { children.add(dataChange(it)) }
        }
        return selectBean
    }

    /**
     * The group is appended to the breadcrumb before the request, so the id string covers the
     * whole path.
     */
    fun loadMemberList(orgBean: OrganizationSelectBean) {
        organization = orgBean
        navData.add(orgBean)
        var strings = ""

        // The first breadcrumb entry contributes its deptAllId and each later one adds "," plus
        // its deptId.
        navData.forEach {
            strings = if (strings.isNotBlank()) {
                "${strings},${it.organization.deptId}"
            } else {
                "${it.organization.deptAllId}"
            }

        }
        HApiManager.getInstance().getApiService(OrganizationService::class.java)
            .getGroupMember(GroupUserReq(strings, "0",null))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                // organization is read when the reply arrives, so a later loadMemberList call can
                // redirect this cache to the newer group.
                organization?.apply { userList = ArrayList(it) }
                view?.orgMemberData(it)
            }
    }

    fun loadAllMemberList(deptIds: String) {
        HApiManager.getInstance().getApiService(OrganizationService::class.java)
            .getGroupMember(GroupUserReq(null,deptIds,null))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.orgAllMemberData(it)
            }
    }

    fun onSearch(name: String) {
        HApiManager.getInstance().getApiService(OrganizationService::class.java)
            .getGroupMember(GroupUserReq(null, "0", name))
            .map(ResponseFunction())
            .compose(RxJavaHelper.setDefaultConfig(lifecycleOwner))
            .doOnError(ResponseNoDataException())
            .subscribe {
                view?.searchResult(it)
            }
    }

    fun getSelectedUsers(): ArrayList<UserBean> {
        val list = ArrayList<UserBean>()
        list.addAll(mSelectedUserMap.values)
        return list
    }

    /**
     * Collects every node with isSelectAll in pre-order, still descending into selected nodes, so
     * a selected child of a selected parent is listed too.
     */
    fun getSelectedGroups(data: OrganizationSelectBean?): ArrayList<OrganizationSelectBean> {
        val list = ArrayList<OrganizationSelectBean>()
        if (data == null) {
            return list
        }

        if (data.isSelectAll) {
            list.add(data)
        }

        data.children.forEach { item ->
            list.addAll(getSelectedGroups(item))
        }

        return list
    }

    fun getNavList(): List<GroupNavBean> {
        val list = ArrayList<GroupNavBean>()
        navData.forEach {
            val deptName = it.organization.deptName ?: ""
            list.add(GroupNavBean(deptName, "${it.organization.userNumber}"))
        }
        return list
    }

    /**
     * With flag false, the total is individual users plus group totals; with flag true, only group
     * totals count.
     */
    fun getAllSelectedCount(flag: Boolean= false): Int {
        var count = 0
        count += if (!flag) mSelectedUserMap.size else 0
        count += getGroupSelectedCount(mAllData, flag)

        return count
    }

    /**
     * A fully selected group counts its userNumber and does not recurse. For example, userNumber
     * 10 with 2 of its cached users also individually selected gives 10 - 2 = 8, and
     * getAllSelectedCount then adds those 2 back through the map. An unselected group sums its
     * children.
     */
    private fun getGroupSelectedCount(data: OrganizationSelectBean?,flag: Boolean= false): Int {
        if (data == null) {
            return 0
        }
        var count = 0
        if (data.isSelectAll) {
            count += data.organization.userNumber ?: 0
            // 排除已单独选中的成员
            if (data.userList?.isNotEmpty() == true && !flag) {
                data.userList?.forEach {
                    if (isSelectedUser(it.id)) {
                        count--
                    }
                }
            }
        } else {
            data.children.forEach {
                count += getGroupSelectedCount(it,flag)
            }

        }
        return count
    }

    /**
     * Clears every descendant's isSelectAll but not data's own, and unselects users only where a
     * userList has been cached.
     */
    fun clearChildData(data: OrganizationSelectBean?) {
        if (data == null) {
            return
        }

        data.children.forEach {
            it.isSelectAll = false

            it.userList?.forEach {user->
                unSelectUser(user.id)
            }
            clearChildData(it)
        }

        data.userList?.forEach {
            unSelectUser(it.id)
        }
    }

    /**
     * Only direct children of mCurData are checked; a root with no children is never all selected,
     * even if all its users are picked.
     */
    fun isAllSelected(): Boolean {
        val data = mCurData ?: return false

        if (data.children.isEmpty()) {
            return false
        }
        data.children.forEach {
            if (!it.isSelectAll) {
                return false
            }
        }

        data.userList?.forEach {
            if (!isSelectedUser(it.id)) {
                return false
            }
        }
        return true
    }

    fun isSelectedUser(id: Long): Boolean {
        return mSelectedUserMap.containsKey(id)
    }

    /**
     * If an id is already present, the bean stored first is kept.
     */
    fun selectUser(userBean: UserBean) {
        if (!isSelectedUser(userBean.id)) {
            mSelectedUserMap[userBean.id] = userBean
        }
    }

    fun unSelectUser(id: Long) {
        mSelectedUserMap.remove(id)
    }

    interface ViewListener {
        fun initData(data: OrganizationSelectBean)

        fun orgMemberData(data: List<UserBean>)

        fun orgAllMemberData(data: List<UserBean>)

        fun searchResult(data: List<UserBean>)
    }
}
