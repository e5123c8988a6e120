package com.mirinex.im.ui.forward

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.mirinex.im.R
import com.mirinex.im.adapter.ConversationAdapter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImForwardActivityBinding
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean

/**
 * Picks the conversation to forward to (extra forward_mode: how they go); returns result 101 with
 * forward_select_conversation_key, the picked ConversationBeans.
 */
class IMForwardSelectActivity : IMBaseActivity() {
    private lateinit var mBinding: ImForwardActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImForwardActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val adapter = ConversationAdapter()
        val list = findViewById<ConversationListLayout>(R.id.forward_conversation_list)
        list.setAdapter(adapter)
        adapter.setOnItemClickListener { _, info ->
            val picked = arrayListOf(ConversationBean(info.id, if (info.isGroup) 1 else 0, info.title))
            setResult(101, Intent().putParcelableArrayListExtra("forward_select_conversation_key", picked))
            finish()
        }
        list.loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                mBinding.emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                mBinding.emptyView.visibility = View.VISIBLE
            }
        })
    }
}
