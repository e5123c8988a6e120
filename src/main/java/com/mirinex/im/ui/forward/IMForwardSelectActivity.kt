/*
 * Sets up the forward target picker. The mode from the intent goes into ForwardHelper before the
 * title reads it, and the conversation list loads through IMForwardSelectLayout. A tapped
 * conversation opens ForwardMessageDialog to confirm, and the empty view follows how the load
 * turned out.
 */
package com.mirinex.im.ui.forward

import android.os.Bundle
import android.view.View
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.databinding.ImForwardActivityBinding
import com.mirinex.im.dialog.ForwardMessageDialog
import com.mirinex.im.ui.forward.view.IMForwardSelectLayout
import com.mirinex.im.R
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

/**
 * Picks the conversation to forward to (extra forward_mode: one by one or merged): a tap asks in
 * ForwardMessageDialog, which returns result 101 with forward_select_conversation_key, the picked
 * ConversationBeans, and keeps the note typed there in ForwardHelper.
 */
class IMForwardSelectActivity : IMBaseActivity() {
    private lateinit var mBinding: ImForwardActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ImForwardActivityBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Without the extra, the mode already held in ForwardHelper stays.
        ForwardHelper.getInstance().forwardMode = intent.getIntExtra("forward_mode", ForwardHelper.getInstance().forwardMode)
        val select = findViewById<IMForwardSelectLayout>(R.id.forward_select_layout)
        // Mode 0 gets the one-by-one title; any other value gets the merged title.
        select.titleBar.setTitle(if (ForwardHelper.getInstance().forwardMode == 0) "逐条转发给" else "合并转发给")
        select.conversationList.setOnConversationClickListener { info ->
            ForwardMessageDialog.getInstance(info).show(supportFragmentManager)
        }
        select.loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                // Shown only when the load succeeded with no conversations; an error always shows
                // it.
                mBinding.emptyView.visibility = if (select.conversationList.conversationAdapter.itemCount == 0) View.VISIBLE else View.GONE
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                mBinding.emptyView.visibility = View.VISIBLE
            }
        })
    }
}
