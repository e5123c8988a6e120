/*
 * Lets the user pick members of a group from a searchable, letter-indexed list and hands the
 * choice back to the calling screen. On creation the activity binds the list to its adapter, reads
 * a GroupInfo from the extras and asks GroupMemberPresenter for the sorted member list.
 * loadSuccess fills mMembers, which starts with a synthetic "所有人" row, and builds the index bar
 * entries that point into it. Searching, the confirm button and the selectCount property all read
 * mMembers. They only see members once loadSuccess has run. Confirming returns result code 3 with
 * the chosen names and ids.
 */
package com.mirinex.im.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.mirinex.im.R
import com.mirinex.im.adapter.SelectGroupMemberAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImActivitySelectGroupMemberBinding
import com.mirinex.im.models.IndexBarData
import com.mirinex.im.models.LocalMemberListData
import com.mirinex.im.models.SelectGroupMember
import com.mirinex.im.presenter.GroupMemberPresenter
import com.mirinex.im.views.IMIndexBar
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo

/**
 * Function:选择群成员
 */
class StartGroupMemberSelectActivity : IMBaseActivity(), GroupMemberPresenter.ViewListener {
    private lateinit var mBinding: ImActivitySelectGroupMemberBinding
    /**
     * The full list, with the "所有人" row at position 0 followed by members in group order.
     * Positions stored in indexBarData are positions in this list.
     */
    private val mMembers = mutableListOf<SelectGroupMember>()
    /**
     * Holds only the matches for the current search query and is rebuilt on each non-empty query.
     */
    private val fileFilterList: MutableList<SelectGroupMember> = ArrayList()
    private val mAdapter: SelectGroupMemberAdapter by lazy { SelectGroupMemberAdapter() }
    /**
     * One entry per letter group, in the order delivered to loadSuccess. The index bar's pressed
     * index is used directly as a position in this list.
     */
    private val indexBarData = mutableListOf<IndexBarData>()
    /**
     * Kept as a field so the index bar listener can scroll the same manager that the RecyclerView
     * uses.
     */
    private val layoutManager by lazy { CustomLinearLayoutManager(this) }
    private val mPresenter by lazy { GroupMemberPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivitySelectGroupMemberBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.groupView.layoutManager = layoutManager
        mBinding.groupView.adapter = mAdapter
        init()
    }

    private fun init() {
        val bundle = intent.extras
        // The screen relies on the caller passing a GroupInfo under "groupInfo". If that value is
        // null, init returns before any listener is registered.
        val groupInfo = bundle!!.getSerializable("groupInfo") as GroupInfo? ?: return
        //获取列表
        mPresenter.getSortedGroupMemberList(groupInfo.id)
        mBinding.selectMemberConfirm.setOnClickListener {
            // With no members loaded, tapping confirm does nothing and the screen stays open.
            if (mMembers.isNotEmpty()) {
                // The "所有人" row wins only when it sits first and is itself checked. Otherwise the
                // checked members are joined into two parallel strings.
                val intent = Intent()
                //判断list[0]里面的值是不是所有人
                if (mMembers[0].check == 1 && mMembers[0].userName.isNotEmpty() && mMembers[0]
                        .userName == "所有人"
                ) {
                    intent.putExtra("user_namecard_select", "所有人")
                    intent.putExtra("user_id_select", "__kImSDK_MesssageAtALL__")
                } else {
                    intent.putExtra("user_namecard_select", getMembersNameCard())
                    intent.putExtra("user_id_select", getMembersUserId())
                }
                // Both exits use result code 3, so the caller can tell a selection apart from a
                // plain back press.
                setResult(3, intent)
                mMembers.clear()
                finish()
            }
        }
        //条目点击
        mAdapter.setOnGroupMemberItemClickListener { data, position ->
            if (position == 0 && data.userName == "所有人") {
                // Tapping the "所有人" row at position 0 returns at once without waiting for confirm.
                // The extras are the same as the confirm path uses for that row.
                val intent = Intent()
                intent.putExtra("user_namecard_select", "所有人")
                intent.putExtra("user_id_select", "__kImSDK_MesssageAtALL__")
                setResult(3, intent)
                finish()
            }
            // The button style follows whether any member in mMembers is checked, so it updates
            // after each item tap.
            mBinding.selectMemberConfirm.setBackgroundResource(if (selectCount > 0) R.drawable.shape_round_c3_5_bg else R.drawable.shape_round_cc_15_bg)
            mBinding.selectMemberConfirm.setTextColor(if (selectCount > 0) resources.getColor(R.color.C3) else resources.getColor(
                R.color.CC))
            mBinding.selectMemberConfirm.isClickable = selectCount > 0
        }
        //搜索监听
        mBinding.searchContentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mBinding.searchCloseImg.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                // A blank query also hides the keyboard, so clearing the field through the close
                // icon dismisses it.
                if (s.toString().isBlank()) {
                    filterData(s.toString())
                    closeSoftKeyboard()
                }
                filterData(mBinding.searchContentEdit.text.toString())
            }
        })
        //点击搜索键回调
        mBinding.searchContentEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = mBinding.searchContentEdit.text.toString()
                // The close icon is shown only while there is text to clear.
                mBinding.searchCloseImg.visibility = if (content.isEmpty()) View.GONE else View.VISIBLE
                filterData(content)
                closeSoftKeyboard()
                // Returning true consumes the search action, so the IME does not handle it
                // further.
                return@setOnEditorActionListener true
            }
            false
        }
        //清除输入框
        mBinding.searchCloseImg.setOnClickListener {
            mBinding.searchContentEdit.text?.clear()
        }
        //索引栏点击
        mBinding.indexBarView.setOnIndexPressedListener(object : IMIndexBar.onIndexPressedListener {
            override fun onIndexPressed(index: Int, text: String?) {
                // The stored position is where that letter's first member sits in mMembers. A
                // value of -1 means there is no scroll target, but the adapter is still told about
                // the selection.
                val position = indexBarData[index].index
                layoutManager.apply {
                    if (position != -1) {
                        scrollToPositionWithOffset(position, 0)
                    }
                }
                mAdapter.setIndexSelectChange(position)
            }

            override fun onMotionEventEnd() {}
        })
    }

    /**
     * 关闭软键盘
     */
    private fun closeSoftKeyboard() {
        try {
            // A view that is not attached has no window token, so there is no keyboard to hide.
            // Any exception from the system service is swallowed.
            if (mBinding.searchContentEdit.windowToken != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    mBinding.searchContentEdit.windowToken,
                    0
                )
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * 过滤成员
     */
    private fun filterData(content: String) {
        // The match is case-sensitive because it uses a plain contains.
        if (content.isNotEmpty()) {
            fileFilterList.clear()
            for (selectGroupMember in mMembers) {
                // Matching runs on the full member list and skips entries already present. Results
                // from earlier queries are cleared first, so only matches for this query remain.
                if (selectGroupMember.userName.contains(content) && !fileFilterList.contains(selectGroupMember)) {
                    fileFilterList.add(selectGroupMember)
                }
            }
            if (fileFilterList.size > 0) {
                mAdapter.setList(fileFilterList)
            } else {
                // When nothing matches, the adapter gets null rather than an empty list.
                mAdapter.setList(null)
            }
        } else {
            // An empty query clears the results and shows every member again,
            // including the "所有人" row.
            fileFilterList.clear()
            mAdapter.setList(mMembers)
        }
    }

    private fun getMembersNameCard(): String {
        // For example, checked members "Ann" and "Bo" give "Ann Bo ", and each name is followed by
        // a space.
        if (mMembers.size == 0) {
            return ""
        }
        var nameCardString = ""
        for (member in mMembers) {
            if (member.check == 1) {
                nameCardString = "$nameCardString${member.userName} "
            }
        }
        return nameCardString
    }

    private fun getMembersUserId(): String {
        if (mMembers.size == 0) {
            return ""
        }
        var userIdString = ""
        for (member in mMembers) {
            if (member.check == 1) {
                // The ids come out in the same order as the names, so the two strings line up
                // entry by entry.
                userIdString = "$userIdString${member.userId} "
            }
        }
        return userIdString
    }


    /**
     * 是否有选中的群成员，有则为1，否则为0
     */
    private val selectCount: Int
        get() = if (mMembers.any { it.check == 1 }) 1 else 0

    override fun loadSuccess(data: LocalMemberListData) {
        //自定义所有人
        mMembers.add(SelectGroupMember("0", "所有人", 0, "", "", false))
        // Even with no data, the "所有人" row is still shown.
        if (data.isNotEmpty()) {
            //间隔栏数据处理排序部分
            for (item in data) {
                // Each group records the position its first member will take. For example, letter
                // A with two members gets position 1 and true, because row 0 is "所有人". Letter B
                // then gets position 3 and false.
                indexBarData.add(IndexBarData(item.letter, mMembers.size, mMembers.size == 1))
                if (item.memberList.isNotEmpty()) {
                    for (member in item.memberList) {
                        // Null members are skipped. A missing id, nickname or face URL becomes an
                        // empty string.
                        member?.let {
                            mMembers.add(
                                SelectGroupMember(
                                    it.userId ?: "",
                                    it.nickName ?: "",
                                    0,
                                    it.faceUrl ?: "",
                                    item.letter,
                                    mMembers.size == 1
                                )
                            )
                        }
                    }
                }
            }
        }
        // The index bar and the adapter are both set only after mMembers and indexBarData are
        // complete, so bar positions match the rows shown.
        mBinding.indexBarView.setIndexDatas(indexBarData)
        mAdapter.setList(mMembers)
    }

    override fun loadFailure() {}

}
