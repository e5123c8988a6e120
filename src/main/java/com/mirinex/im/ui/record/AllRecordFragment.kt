/*
 * Shows every message of a chat record as a paged list and lets the user jump to a message found
 * by search. Pages are not fetched here: scrolling for more calls the host ChatRecordMainActivity,
 * and its results come back through MessageDataHelper to setHistoryMessage. The fragment registers
 * with MessageDataHelper under "key" in initData and is removed in onDestroy. Each non-empty page
 * is appended to the ChatProvider behind IMMessageListAdapter, and a search result scrolls the
 * list to the chosen message.
 */
package com.mirinex.im.ui.record

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.im.callback.IMessageData
import com.mirinex.im.databinding.ImFragmentAllRecordBinding
import com.mirinex.im.manager.MessageDataHelper
import com.mirinex.im.message.adapter.IMMessageListAdapter
import com.gf.base.loadSir.EmptyCallBack
import com.gf.base.util.DyToast
import com.h.android.fragment.HFragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 全部聊天记录
 */
class AllRecordFragment : HFragment(), IMessageData {

    private lateinit var messageAdapter: IMMessageListAdapter
    private lateinit var chatProvider: ChatProvider
    private lateinit var mBinding: ImFragmentAllRecordBinding
    private var register: LoadService<Any>? = null
    /**
     * Every message received so far; only checked to decide whether search may open.
     */
    private val msgInfos = arrayListOf<MessageInfo>()
    /**
     * Number of the next page to add; starts at 1 and grows by one per non-empty page.
     */
    private var page = 1
    /**
     * True while a page request is pending; it blocks loadMore from sending another until
     * setHistoryMessage clears it.
     */
    private var isLoad = false

    override fun onCreateViewOnce(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ImFragmentAllRecordBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        super.onViewCreateOnce(view, savedInstanceState)
        initData()
    }


    private fun initData() {
        register = LoadSir.getDefault().register(mBinding.rootLayout)
        mBinding.recordView.layoutManager = LinearLayoutManager(context)
        messageAdapter = IMMessageListAdapter()
        chatProvider = ChatProvider()
        mBinding.recordView.setAdapter(messageAdapter)
        messageAdapter.setDataSource(chatProvider)
        mBinding.searchLayout.setOnClickListener {
            // Search opens only once at least one message has arrived; otherwise a toast is shown.
            if (msgInfos.isNotEmpty()){
                val intent = Intent(context, SearchRecordActivity::class.java)
                //以intent方式跳转，在跳转后的传过去数据
                startActivityForResult(intent, 1000)
            } else {
                DyToast.showShort("暂无消息")
            }
        }

        mBinding.recordView.setLoadMoreMessageHandler(object : MessageLayout.OnLoadMoreHandler {
            override fun loadMore(type: Int) {
                if (isLoad) return
                isLoad = true
                (activity as ChatRecordMainActivity).loadMessageInfos()
            }

            // Always false, so the list never reports its end; loading stops only when the handler
            // is removed after a short page.
            override fun isListEnd(postion: Int): Boolean {
                return false
            }
        })
        MessageDataHelper.getInstance().addObservable("key", this);
    }

    override fun onDestroy() {
        super.onDestroy()
        MessageDataHelper.getInstance().removeObservable("key");
    }

    /**
     * Called by the host after its loading finished; it sets isLoad so later loadMore calls return
     * early until the next setHistoryMessage clears it.
     */
    fun loadSuccess() {
        isLoad = true
    }


    override fun setHistoryMessage(data: java.util.ArrayList<MessageInfo>?) {
        isLoad = false
        // An empty or null page keeps what is already shown; the empty view appears only when the
        // provider holds no message.
        if (data.isNullOrEmpty()) {
            if (chatProvider.dataSource.isNotEmpty()){
                if (chatProvider.dataSource.size != 0 ){
                    return
                }
            }
            register?.showCallback(EmptyCallBack::class.java)
            return
        }

        register?.showSuccess()
        // A page of under 20 messages is taken as the last one: e.g. 13 messages removes the
        // load-more handler, so scrolling no longer requests more.
        if (data.size < 20) mBinding.recordView.setLoadMoreMessageHandler(null)
        msgInfos.addAll(data)
        data.forEach {
            if (it.extra == null) {
                // A message without text to show (a custom one) shows none.
                it.extra = ""
            }
        }
        // The second argument is false only for the first page and true for every later one.
        chatProvider.addMessageList(data, page > 1)
        page++
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                val index = data?.getStringExtra("msg_id")//通过intent得到数据

                val layoutManager = mBinding.recordView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(getPositionByMsgId(index), 0)
            }
        }
    }

    /**
     * Returns the index of the first provider message whose id equals msgId; e.g. a match at index
     * 5 scrolls to 5, while no match or a null id gives 0, the top.
     */
    private fun getPositionByMsgId(msgId: String?): Int {
        var count = 0
        for ((index, messageInfo) in chatProvider.dataSource.withIndex()) {
            if (messageInfo.id == msgId) {
                count = index
                break
            }
        }
        return count
    }

}
