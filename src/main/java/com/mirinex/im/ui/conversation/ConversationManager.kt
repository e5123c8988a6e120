package com.mirinex.im.ui.conversation

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * Conversation cache by id; cleared on logout.
 */
class ConversationManager private constructor() {
    private val conversations = HashMap<String, ConversationInfo>()

    fun getConversationById(id: String?): ConversationInfo? = conversations[id]

    fun clearData() {
        conversations.clear()
    }

    companion object {
        private val instance = ConversationManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
