/*
 * Lets the user pick another member of a group and hand group ownership to that member. On
 * creation the activity reads the chat info, group id and user id from the intent, looks up the
 * current user's own member entry, and only then requests the first page of members. Further pages
 * load on pull-up and are appended to memberList. Typing in the search box filters memberList by
 * nickname, and clearing it restores the full list. Tapping a member opens a confirmation dialog
 * whose confirm button calls transferGroup, which closes the activity on success.
 */
package com.mirinex.im.ui.group

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.im.adapter.ChooseGroupUserAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.databinding.ImActivityTransferGroupOwnerBinding
import com.mirinex.im.dialog.TransferGroupCheckDialog
import com.mirinex.im.manager.IMManager
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.util.DyToast
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 转让群主
 */
class TransferGroupOwnerActivity : IMBaseActivity() {

    private lateinit var mBinding: ImActivityTransferGroupOwnerBinding
    private lateinit var mChatInfo: ChatInfo
    /**
     * Paging cursor for getGroupMemberList. It starts at 0 for the first page and is replaced by
     * each result's nextSeq, where 0 means no more pages.
     */
    private var nextSeq: Long = 0
    /**
     * Every member loaded so far, with the current user's entry at index 0 when the lookup found
     * it. Search filters this list locally instead of fetching again.
     */
    private val memberList = arrayListOf<V2TIMGroupMemberFullInfo>()
    private lateinit var mAdapter: ChooseGroupUserAdapter
    private lateinit var groupId: String
    private lateinit var userId: String
    /**
     * The current user's own member entry. It stays null if the lookup failed or returned an empty
     * list.
     */
    private var currentItem: V2TIMGroupMemberFullInfo? = null
    /**
     * Becomes true once the current user's duplicate has been dropped from a fetched page, so
     * later pages skip that check.
     */
    private var isRemove: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityTransferGroupOwnerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mChatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo
        // groupId is used for the own-member lookup and for the transfer, while member paging uses
        // mChatInfo.id.
        groupId = intent.getStringExtra("group_id").toString()
        userId = intent.getStringExtra("user_id").toString()
        initView()
    }

    private fun initView() {
        mBinding.chooseUserView.layoutManager = LinearLayoutManager(this)
        mAdapter = ChooseGroupUserAdapter()
        mBinding.chooseUserView.adapter = mAdapter
        // Pull-to-refresh is off, so pages arrive only through load-more.
        mBinding.smartRefreshLayout.setEnableRefresh(false).setEnableLoadMore(true)
        mBinding.smartRefreshLayout.setEnableLoadMore(true)
        mBinding.smartRefreshLayout.setOnLoadMoreListener { loadGroupMember() }
        // 查询用户在当前群的信息
        V2TIMManager.getGroupManager().getGroupMembersInfo(
            groupId, arrayListOf(userId), object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> {
                override fun onSuccess(p0: List<V2TIMGroupMemberFullInfo>?) {
                    // The first page is requested once this lookup returns, with or without the
                    // user's own entry.
                    if (p0?.isNotEmpty() == true) {
                        // Putting the user's own entry first lets loadGroupMember drop the same
                        // user from a page, so the user appears only once.
                        currentItem = p0[0]
                        memberList.add(0, currentItem!!)
                    }
                    // 开始加载用户列表
                    loadGroupMember()
                }

                override fun onError(p0: Int, p1: String?) {
                    // On failure currentItem stays null, so pages are appended without
                    // de-duplication.
                    loadGroupMember()
                }
            }
        )
        mBinding.searchContentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                val toString = p0.toString()
                if (toString.isBlank()) {
                    mBinding.searchCloseImg.visibility = View.GONE
                    mAdapter.setList(memberList)
                } else {
                    mBinding.searchCloseImg.visibility = View.VISIBLE
                    searchContent(toString)
                }
            }
        })
        mBinding.searchCloseImg.setOnClickListener { mBinding.searchContentEdit.setText("") }
        // getItem reads from whichever list was last set, so a position in a filtered list maps to
        // the filtered member.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val userBean = adapter.getItem(position) as V2TIMGroupMemberFullInfo
            // 400: 群主
            if (userBean.role == 400) {
                // The check compares the role, not the user id.
                DyToast.showShort("不能转移给自己")
            } else {
                val dialog = TransferGroupCheckDialog(
                    this@TransferGroupOwnerActivity, userBean, "确定将群主转让给 : "
                )
                dialog.setOnConfirmListener(object : TransferGroupCheckDialog.OnConfirmListener {
                    override fun onClick(dialog: TransferGroupCheckDialog) {
                        transferGroup(userBean.userID)
                    }
                })
                dialog.show()
            }
        }
    }

    private fun loadGroupMember() {
        // Each call fetches the page starting at nextSeq and appends it to memberList rather than
        // replacing it.
        IMManager.getInstance().getGroupMemberList(mChatInfo.id, 0, nextSeq, object : IRequestCallback<V2TIMGroupMemberInfoResult> {
            override fun onRequestSuccess(t: V2TIMGroupMemberInfoResult?) {
                if (t != null) {
                    mBinding.smartRefreshLayout.finishLoadMore()
                    nextSeq = t.nextSeq
                    // For example, a group whose members fit in one page returns nextSeq 0, so
                    // load-more is disabled after the first request.
                    if (nextSeq == 0L) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    }
                    val memberInfoList: List<V2TIMGroupMemberFullInfo> = t.memberInfoList
                    if (memberInfoList.isNotEmpty()) {
                        val subList: MutableList<V2TIMGroupMemberFullInfo> = ArrayList(memberInfoList)
                        // Example: memberList is [u1] with u1 being the current user, and the page
                        // holds [u1, u2]. subList becomes [u2], and memberList becomes [u1, u2].
                        if (currentItem != null && !isRemove) {
                            val filter = subList.filter { data -> data.userID == currentItem!!.userID }
                            if (filter.isNotEmpty()) {
                                isRemove = true
                                subList.remove(filter[0])
                            }
                        }
                        memberList.addAll(subList)
                        mAdapter.setList(memberList)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onRequestFailed(code: String?, msg: String?) {
                // nextSeq is left unchanged, so the next pull-up retries the same page.
                mBinding.smartRefreshLayout.finishLoadMore(false)
                DyToast.showShort("加载失败")
            }
        })
    }

    fun transferGroup(newOwner: String) {
        if (newOwner.isEmpty()) {
            return
        }
        if (groupId.isEmpty()) {
            return
        }
        // The loading indicator stays up until either callback dismisses it.
        showLoading()
        IMManager.getInstance().transferGroupOwner(groupId, newOwner, object : IRequestCallback<Any?> {
            override fun onRequestSuccess(data: Any?) {
                DyToast.showShort("转让成功")
                dismissLoading()
                finish()
            }

            override fun onRequestFailed(code: String?, msg: String?) {
                DyToast.showShort("转让失败")
                dismissLoading()
            }
        })
    }

    private fun searchContent(content: String) {
        if (content.isBlank()) {
            return
        }
        val friendList: MutableList<V2TIMGroupMemberFullInfo> = ArrayList()
        for (userBean in memberList) {
            // This is a case-sensitive substring match, so "an" matches "Dan" but not "AN".
            // Members with an empty nickname never match.
            if (!TextUtils.isEmpty(userBean.nickName) && userBean.nickName.contains(content)) {
                friendList.add(userBean)
            }
        }
        mAdapter.setList(friendList)
    }
}
