/*
 * Lets the user pick people from an organization tree by drilling into departments, ticking whole
 * groups or single members, or searching, and then hands the picked users back to the caller. The
 * presenter holds the shared state: the tree root (mAllData), the node on screen (mCurData), the
 * breadcrumb path (navData) and the selections. This activity forwards taps to the presenter and
 * then calls updateSelect to redraw. Results come back through the ViewListener callbacks.
 * initData shows a node's child groups, and orgMemberData appends that node's members. On confirm,
 * orgAllMemberData merges the members of fully selected groups with the individually picked users
 * and finishes with RESULT_OK.
 */
package com.mirinex.organization.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mirinex.organization.R
import com.mirinex.organization.adpater.GroupNavAdapter
import com.mirinex.organization.adpater.UserSelectAdapter
import com.mirinex.organization.databinding.OrganizationSelectActivityBinding
import com.mirinex.organization.models.OrganizationSelectBean
import com.mirinex.organization.models.UserBean
import com.mirinex.study.presenter.UserSelectPresenter
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.util.DyToast
import com.gyf.immersionbar.ImmersionBar
import com.h.android.activity.HActivity

class UserSelectActivity : HActivity(),
    UserSelectPresenter.ViewListener,
    OnItemChildClickListener,
    TextWatcher {

    companion object {
        /**
         * Intent extra keys: one for the selection cap passed in, one for the ArrayList of
         * UserBean returned to the caller.
         */
        const val MAX_SELECT_COUNT = "MAX_SELECT_COUNT"
        const val RESULT_USER_LIST = "RESULT_USER_LIST"
    }

    /**
     * -1 when the extra is absent; any value of 0 or below means no cap, because both checks test
     * maxSelectCount > 0.
     */
    private var maxSelectCount: Int = -1
    /**
     * Stays 0 when no usable userId extra is present.
     */
    private var loginUser: Long = 0
    private lateinit var mNavAdapter: GroupNavAdapter
    private lateinit var mAdapter: UserSelectAdapter
    private lateinit var mSearchResultAdapter: UserSelectAdapter
    private lateinit var mBinding: OrganizationSelectActivityBinding
    /**
     * Request code matched in onActivityResult for the SelectedResultActivity round trip.
     */
    private val REQUEST_SELECTED_RESULT = 101

    /**
     * Lazy, so the first access creates the presenter; that first access is
     * UserSelectAdapter(mPresenter) in initView.
     */
    private val mPresenter: UserSelectPresenter by lazy {
        UserSelectPresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
        window?.setWindowAnimations(com.gf.base.R.style.NoAnimationDialog)
        mBinding = OrganizationSelectActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setContentView(mBinding.root)
        // CreateGroupActivity passes the IM login user (the user id) as a String.
        loginUser = intent.getStringExtra("userId")?.toLongOrNull() ?: intent.getLongExtra("userId", 0)
        maxSelectCount = intent.getIntExtra(MAX_SELECT_COUNT, -1)

        // Must run after mBinding is assigned, since every listener set up there touches bound
        // views.
        initView()
    }

    private fun initView() {

        mBinding.userSelectRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mAdapter = UserSelectAdapter(mPresenter)
        mBinding.userSelectRecyclerView.adapter = mAdapter

        mBinding.userSelectNavRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mNavAdapter = GroupNavAdapter()
        mBinding.userSelectNavRecyclerView.adapter = mNavAdapter

        //点击条目
        mAdapter.addChildClickViewIds(R.id.orgGroupNextText)
        // View type 0 is a group row (OrganizationSelectBean) and 1 is a member row (UserBean);
        // other rows such as the "dividing" dividers fall through to updateSelect only.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            when (adapter.getItemViewType(position)) {
                0 -> {
                    //点击组
                    val data = mAdapter.getItem(position) as OrganizationSelectBean
                    data.isSelectAll = !data.isSelectAll
                    if (!data.isSelectAll) {
                        // Turning a group off also clears the selections under it, so no stale
                        // picks inside that group are counted.
                        mPresenter.clearChildData(data)
                    }
                }
                1 -> {
                    //点击成员
                    val data = adapter.getItem(position) as UserBean
                    // The logged-in user can never be selected; the toast is shown and the handler
                    // returns before updateSelect.
                    if (data.id == loginUser) {
                        DyToast.showShort("不能选择自己")
                        return@setOnItemClickListener
                    }
                    if (mPresenter.isSelectedUser(data.id))
                        mPresenter.unSelectUser(data.id)
                    else
                        mPresenter.selectUser(data)
                }

            }

            updateSelect()
        }
        mAdapter.setOnItemChildClickListener(this)

        // The last breadcrumb item is the node already on screen, so only earlier items navigate.
        mNavAdapter.setOnItemClickListener { adapter, _, position ->
            if (position != adapter.itemCount - 1) {
                jumpToGroup(position)
            }
        }

        // The spinner stays until initData calls dismissLoading.
        showLoading(this)
        mPresenter.loadData()

        mSearchResultAdapter = UserSelectAdapter(mPresenter)
        mBinding.searchRecyclerView.adapter = mSearchResultAdapter
        mBinding.searchRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Search results are handled only for member rows (view type 1); the same self-selection
        // guard applies.
        mSearchResultAdapter.setOnItemClickListener { _, _, position ->
            if (mSearchResultAdapter.getItemViewType(position) == 1) {
                //点击成员
                val data = mSearchResultAdapter.getItem(position) as UserBean
                if (data.id == loginUser) {
                    DyToast.showShort("不能选择自己")
                    return@setOnItemClickListener
                }
                if (mPresenter.isSelectedUser(data.id))
                    mPresenter.unSelectUser(data.id)
                else
                    mPresenter.selectUser(data)
                updateSelect()
                mSearchResultAdapter.notifyDataSetChanged()
            }
        }


        mBinding.organizationCompletedBtn.setOnClickListener {

            // With nothing selected the button does nothing.
            val total = mPresenter.getAllSelectedCount()
            if (total == 0) {
                return@setOnClickListener
            }
            // Example: cap 5 and 6 picked gives a toast and no result.
            if (maxSelectCount > 0 && total > maxSelectCount) {
                DyToast.showShort("最多选择${maxSelectCount}人")
                return@setOnClickListener
            }
            // Joins the deptIds of fully selected groups, e.g. 3 and 7 become "3|7", with the
            // trailing bar removed below. With no such groups the network load is skipped, and
            // orgAllMemberData receives an empty list, so only individually picked users are
            // returned.
            val buffer = StringBuffer()
            val list: ArrayList<OrganizationSelectBean> =
                mPresenter.getSelectedGroups(mPresenter.mAllData)

            for (bean in list) {
                buffer.append(bean.organization.deptId)
                buffer.append("|")
            }
            if (buffer.isNotEmpty()) {
                buffer.deleteCharAt(buffer.length - 1)
                mPresenter.loadAllMemberList(buffer.toString())
            } else {
                orgAllMemberData(arrayListOf())
            }
        }

        mBinding.selectMemberLayout.setOnClickListener {
            showUserSelected()
        }

        mBinding.allSelectCheckBox.setOnClickListener {
            // Acts on the current level only. If everything is already selected, each child group
            // is unset and cleared and each member is unselected. Otherwise each child group is
            // marked selected and each member is selected.
            if (mPresenter.isAllSelected()) {
                //已经是全选
                mPresenter.mCurData?.children?.forEach { bean ->
                    bean.isSelectAll = false
                    mPresenter.clearChildData(bean)
                }
                mPresenter.mCurData?.userList?.forEach { bean ->
                    mPresenter.unSelectUser(bean.id)
                }
            } else {
                //还不是
                mPresenter.mCurData?.children?.forEach { bean ->
                    bean.isSelectAll = true
                }
                mPresenter.mCurData?.userList?.forEach { bean ->
                    mPresenter.selectUser(bean)
                }
            }

            updateSelect(false)

        }

        // Searches only on the IME search action with non-empty text; returning true consumes the
        // action and false lets the system handle it.
        mBinding.userSearchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (mBinding.userSearchEdit.text.isNotEmpty()) {
                    mPresenter.onSearch(mBinding.userSearchEdit.text.toString())
                    closeSoftKeyboard()
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }

        mBinding.userSearchClearBtn.setOnClickListener {
            mBinding.userSearchEdit.text.clear()
        }

        mBinding.userSearchEdit.addTextChangedListener(this)
    }

    /**
     * The SelectedResultActivity reply lists the groups and people to drop, and onActivityResult
     * applies it.
     */
    private fun showUserSelected() {
        val intent = Intent(this, SelectedResultActivity::class.java)
        intent.putExtra(
            "SELECTED_GROUP",
            mPresenter.getSelectedGroups(mPresenter.mAllData)
        )
        intent.putExtra("SELECTED_PERSON", mPresenter.getSelectedUsers())
        startActivityForResult(intent, REQUEST_SELECTED_RESULT)
    }

    private fun onCompleted(selectList: ArrayList<UserBean>) {
        val intent = Intent()
        intent.putParcelableArrayListExtra(RESULT_USER_LIST, selectList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The bean is read before trimming because the trimming removes it from navData. Position 0
     * clears the whole path. Otherwise each removeAt(position) shifts the tail down. Example: size
     * 4 at position 1 loops three times and leaves one entry. initData then rebuilds the
     * breadcrumb from getNavList.
     */
    private fun jumpToGroup(position: Int) {
        val data = mPresenter.navData[position]

        if (position == 0) {
            mPresenter.navData.clear()
        } else {
            for (i in position until mPresenter.navData.size) {
                mPresenter.navData.removeAt(position)
            }
        }
        mPresenter.mCurData = data
        initData(data)
    }

    /**
     * The list is built as a divider, the child groups, and a second divider when there are
     * children. The members arrive later through orgMemberData. When there are no children, only
     * the leading divider is shown and the select-all row is hidden.
     */
    override fun initData(data: OrganizationSelectBean) {
        dismissLoading(this)
        mAdapter.setList(data.children)
        mAdapter.addData(0, "dividing")
        if (data.children?.isNotEmpty() == true) {
            mBinding.allSelectLayout.visibility = View.VISIBLE
            mAdapter.addData("dividing")
        } else {
            mBinding.allSelectLayout.visibility = View.GONE
        }

        //加载成员数据
        mPresenter.loadMemberList(data)
        mNavAdapter.setList(mPresenter.getNavList())
    }

    override fun orgMemberData(data: List<UserBean>) {
        mAdapter.addData(data)
        updateSelect()
    }

    /**
     * An empty result still replaces the list, so old hits disappear before the toast.
     */
    override fun searchResult(data: List<UserBean>) {
        if (mBinding.searchRecyclerView.visibility == View.GONE) {
            mBinding.searchRecyclerView.visibility = View.VISIBLE
        }
        mSearchResultAdapter.setList(data)
        if (data.isEmpty()) {
            DyToast.showShort("没有找到！")
            return
        }
    }

    /**
     * Removes duplicates by id while keeping order: first the members of the selected groups, then
     * the individually selected users not already present. Example: group members 1 and 2 plus
     * picked users 2 and 5 give 1, 2, 5.
     */
    override fun orgAllMemberData(data: List<UserBean>) {
        val list = arrayListOf<UserBean>()
        val userIdList = arrayListOf<Long>()
        data.forEach {
            if (!userIdList.contains(it.id)) {
                userIdList.add(it.id)
                list.add(it)
            }
        }
        mPresenter.getSelectedUsers().forEach {
            if (!userIdList.contains(it.id)) {
                userIdList.add(it.id)
                list.add(it)
            }
        }
        onCompleted(list)
    }

    /**
     * Resyncs the current node's select-all flag and checkbox icon, resets the root's flag, shows
     * the count from getAllSelectedCount(flag) and redraws both lists. Example: cap 10 with 3
     * picked shows "确定(3/10)". The button text is left unchanged when there is no cap.
     */
    private fun updateSelect(flag: Boolean = false) {
        mPresenter.mCurData?.also {
            it.isSelectAll = mPresenter.isAllSelected()
            if (it.isSelectAll == true) {
                mBinding.allSelectCheckBox.setImageResource(R.drawable.organization_icon_checkbox_on)
            } else {
                mBinding.allSelectCheckBox.setImageResource(R.drawable.organization_icon_checkbox_off)
            }
        }
        mPresenter.mAllData?.isSelectAll = false
        val total = mPresenter.getAllSelectedCount(flag)
        mBinding.selectMemberText.text = total.toString()
        mAdapter.notifyDataSetChanged()
        mSearchResultAdapter.notifyDataSetChanged()
        if (maxSelectCount > 0) {
            mBinding.organizationCompletedBtn.text = "确定($total/${maxSelectCount})"
        }
    }

    fun setStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.BC2)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * The arrow on a group row drills into it only while the group is not fully selected; a fully
     * selected group cannot be opened.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (view.id) {
            R.id.orgGroupNextText -> {
                when (mAdapter.getItemViewType(position)) {
                    0 -> {
                        val data = mAdapter.getItem(position) as OrganizationSelectBean
                        if (!data.isSelectAll) {
                            mPresenter.mCurData = data
                            initData(data)
                        }
                    }

                }
            }
        }
    }


    /**
     * Hides the keyboard only while the field is attached to a window; any exception is ignored.
     */
    private fun closeSoftKeyboard() {
        try {
            if (mBinding.userSearchEdit.windowToken != null) {
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(mBinding.userSearchEdit.windowToken, 0)
            }
        } catch (e: Exception) {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SELECTED_GROUP carries the deptIds whose groups should be unset. SELECTED_PERSON carries
        // the user ids to unselect. Nothing changes unless the result is OK with data.
        if (requestCode == REQUEST_SELECTED_RESULT && resultCode == Activity.RESULT_OK && data != null) {
            if (data.hasExtra("SELECTED_GROUP")) {
                data.getStringArrayListExtra("SELECTED_GROUP")?.also { list ->
                    mPresenter.getSelectedGroups(mPresenter.mAllData).forEach { bean ->
                        if (list.contains(bean.organization.deptId)) {
                            bean.isSelectAll = false
                        }
                    }
                }
            }
            if (data.hasExtra("SELECTED_PERSON")) {
                val list = data.getSerializableExtra("SELECTED_PERSON") as ArrayList<Long>

                list.forEach { id ->

                    mPresenter.unSelectUser(id)

                }
            }
            updateSelect()
        }
    }

    /**
     * Clearing the text while results are visible hides them and skips the search. Any other
     * change, including empty text when the results are already hidden, calls onSearch.
     */
    override fun afterTextChanged(s: Editable) {
        if (s.isEmpty()) {
            if (mBinding.searchRecyclerView.visibility == View.VISIBLE){
                mBinding.searchRecyclerView.visibility = View.GONE
                return
            }
        }
        mPresenter.onSearch(mBinding.userSearchEdit.text.toString())
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Back first closes the search results, then moves up one level to the second-to-last
     * breadcrumb item (the last is the current node), and finishes only at the root.
     */
    override fun onBackPressed() {
        if (mBinding.searchRecyclerView.visibility == View.VISIBLE) {
            mBinding.searchRecyclerView.visibility = View.GONE
            closeSoftKeyboard()
        } else {
            if(mNavAdapter.itemCount > 1) {
                jumpToGroup(mNavAdapter.itemCount - 2)
            }else {
                super.onBackPressed()
            }
        }
    }

}
