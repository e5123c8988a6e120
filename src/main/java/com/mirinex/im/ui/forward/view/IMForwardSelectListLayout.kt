/*
 * Swaps the base list's adapter for the app's ConversationAdapter at construction. Its item clicks
 * are turned into a plain callback that gets the tapped ConversationInfo.
 */
package com.mirinex.im.ui.forward.view

import android.content.Context
import android.util.AttributeSet
import com.mirinex.im.adapter.ConversationAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * The conversations a message can be forwarded to, as the IM tab lists them; a tap picks one.
 */
class IMForwardSelectListLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConversationListLayout(context, attrs) {
    val conversationAdapter = ConversationAdapter()

    init {
        setAdapter(conversationAdapter)
    }

    fun setOnConversationClickListener(listener: (ConversationInfo) -> Unit) {
        // Only the info is passed on; the click's first argument is dropped.
        conversationAdapter.setOnItemClickListener { _, info -> listener(info) }
    }
}
