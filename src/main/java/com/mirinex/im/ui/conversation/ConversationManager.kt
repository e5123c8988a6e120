/*
 * Keeps one process-wide map from conversation id to ConversationInfo, reached through
 * getInstance; a lookup with an unknown or null id gives null.
 */
package com.mirinex.im.ui.conversation

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * Conversation cache by id (the peer's or the group's), as the IM tab last listed them; cleared on logout.
 */
class ConversationManager private constructor() {
    private val conversations = HashMap<String, ConversationInfo>()

    fun getConversationById(id: String?): ConversationInfo? = conversations[id]

    fun setConversations(list: List<ConversationInfo>) {
        // The map is cleared first, so ids missing from the new list drop out; a repeated id keeps
        // the last entry.
        conversations.clear()
        list.forEach { conversations[it.id] = it }
    }

    fun clearData() {
        conversations.clear()
    }

    companion object {
        private val instance = ConversationManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
