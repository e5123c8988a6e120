/*
 * Shows a group's members in a list that pages in as the user scrolls, and lets the user open a
 * member's profile or remove a member after confirming. onCreate reads the chat info, user id and
 * group id from the intent. initView then looks up the current user's own member entry and puts it
 * first. The first page is requested only after that lookup returns. Each later page comes from
 * load-more using the nextSeq returned by the previous response, and the current user's entry is
 * dropped from the pages the first time it appears. Removing a member goes through a confirm
 * dialog, a loading indicator and IMManager, and on success the entry leaves the adapter.
 */
package com.mirinex.im.ui.group

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.adapter.GroupMemberInfoAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.databinding.ImActivityGroupMemberInfoBinding
import com.mirinex.im.dialog.TransferGroupCheckDialog
import com.mirinex.im.manager.IMManager
import com.gf.base.helper.dismissLoading
import com.gf.base.helper.showLoading
import com.gf.base.util.DyToast
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 *@description 群成员信息
 */
class GroupMemberInfoActivity : IMBaseActivity(), GroupMemberInfoAdapter.OnItemViewClickListener {

    private lateinit var mBinding: ImActivityGroupMemberInfoBinding
    private var nextSeq: Long = 0                                     //下一页的开始位置
    private var chooseUserList: ArrayList<V2TIMGroupMemberFullInfo> = ArrayList()   //列表展示的成员数据
    private lateinit var mAdapter: GroupMemberInfoAdapter
    private var isRemove: Boolean = false           //当前用户是否已从分页数据中移除，避免列表中重复出现
    private var currentItem: V2TIMGroupMemberFullInfo? = null //当前用户的成员信息
    private lateinit var mChatInfo: ChatInfo
    private lateinit var groupId : String
    private lateinit var userId : String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImActivityGroupMemberInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The cast throws if the extra is missing or of another type. Note that paging uses
        // mChatInfo.id, while the member lookup and removal use the separate group_id extra.
        mChatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo
        // Calling toString on a missing extra gives the text "null" instead of failing, so userId
        // and groupId are never null even when the intent lacks them.
        userId = intent.getStringExtra("user_id").toString()
        groupId = intent.getStringExtra("group_id").toString()
        initView()

    }

    private fun initView() {
        // Pull-to-refresh is off, so the list only ever grows through load-more pages appended to
        // chooseUserList.
        mBinding.smartRefreshLayout.setEnableRefresh(false).setEnableLoadMore(true)
        mBinding.smartRefreshLayout.setEnableLoadMore(true)
        mBinding.groupView.layoutManager = LinearLayoutManager(this)
        mAdapter = GroupMemberInfoAdapter(this)
        mAdapter.setGroupId(groupId)
        mAdapter.setAdminId(userId)
        mBinding.groupView.adapter = mAdapter
        mBinding.smartRefreshLayout.setOnLoadMoreListener { loadGroupMember() }

        V2TIMManager.getGroupManager().getGroupMembersInfo(groupId,
            arrayListOf(userId),
            object : V2TIMValueCallback<List<V2TIMGroupMemberFullInfo?>> {
                // Paging still starts on error. currentItem stays null, so no entry is filtered
                // out of the pages and the current user is not pinned first.
                override fun onError(code: Int, desc: String) {
                    loadGroupMember()
                }

                // The current user's entry goes first in the list so it shows at the top; paging
                // starts once this lookup returns, with or without the current user's entry.
                override fun onSuccess(t: List<V2TIMGroupMemberFullInfo?>?) {
                    if (t.isNullOrEmpty().not()) {
                        currentItem = t!![0]
                        chooseUserList.add(0, currentItem!!)
                    }
                    loadGroupMember()
                }
            })
    }

    override fun clickDelData(data: V2TIMGroupMemberFullInfo) {
        val checkDialog = TransferGroupCheckDialog(this, data, "确定删除该成员 : ")
        checkDialog.setOnConfirmListener(object : TransferGroupCheckDialog.OnConfirmListener {
            override fun onClick(dialog: TransferGroupCheckDialog) {
                showLoading();delMember(data)
            }
        })
        checkDialog.show()
    }

    /** 获取群聊的群成员列表
     * nextSeq 为分页拉取标志，第一次拉取填0，回调中会返回下次拉取需要传入的seq，直到seq为0时说明拉取完毕
     */
    private fun loadGroupMember() {

        val filter = 0
        IMManager.instance.getGroupMemberList(mChatInfo.id, filter, nextSeq, object :
            IRequestCallback<V2TIMGroupMemberInfoResult?> {
            override fun onRequestSuccess(data: V2TIMGroupMemberInfoResult?) {
                data?.let { it ->
                    mBinding.smartRefreshLayout.finishLoadMore()
                    nextSeq = it.nextSeq
                    // A returned seq of 0 marks the last page, so setNoMoreData stops further
                    // load-more requests.
                    if (nextSeq == 0L) {
                        mBinding.smartRefreshLayout.setNoMoreData(true)
                    }
                    var v2TIMMember = it.memberInfoList
                    if (v2TIMMember.isNullOrEmpty().not()) {
                        val memberList = it.memberInfoList
                        // The scan runs until one match is found. For example, if the current user
                        // is on page 2, page 1 has no match and isRemove stays false. Page 2 drops
                        // the entry and sets isRemove, and later pages are added unscanned. The
                        // break right after remove keeps the iterator from being advanced over a
                        // list changed behind it, which would throw.
                        if (currentItem != null) {
                            if (isRemove.not()) {
                                val iterator = memberList.iterator()
                                while (iterator.hasNext()){
                                    val item  = iterator.next()
                                    if (item.userID  == currentItem?.userID) {
                                        isRemove =  true
                                        memberList.remove(item)
                                        break
                                    }
                                }
                            }
                        }
                        // The whole accumulated list is handed to the adapter again and fully
                        // redrawn on each page.
                        chooseUserList.addAll(memberList)
                        mAdapter.setList(chooseUserList)
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onRequestFailed(errorCode: String?, errorMsg: String?) {
                // nextSeq is left unchanged here, so the next load-more asks for the same page
                // again.
                mBinding.smartRefreshLayout.finishLoadMore()
                DyToast.showShort("加载失败")
            }
        })

    }

    /**
     * 删除群成员
     */
    private fun delMember(data: V2TIMGroupMemberFullInfo) {
        val memberList = listOf(data.userID)
        IMManager.instance.kickGroupMember(groupId, memberList,"",object : IRequestCallback<List<V2TIMGroupMemberOperationResult>> {
            override fun onRequestSuccess(t: List<V2TIMGroupMemberOperationResult>?) {
                // The entry leaves the adapter only after the server call succeeds. The loading
                // indicator shown by the confirm listener is dismissed on both outcomes.
                mAdapter.remove(data)
                mAdapter.notifyDataSetChanged()
                dismissLoading()
                DyToast.showShort("删除成功")
            }

            override fun onRequestFailed(code: String?, message: String?) {
                dismissLoading()
                DyToast.showShort("删除失败")
            }
        })

    }

    override fun loadDataDetails(data: V2TIMGroupMemberFullInfo) {
        // Opens the member's profile through the router, passing only the user id.
        ARouter.getInstance().build("/user/userInfoNew").withString("user_id", data.userID).navigation()
    }

    override fun onBackPressed() {
        // The result is set before finishing so the caller always gets RESULT_OK, whether or not
        // any member was removed.
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }
}
