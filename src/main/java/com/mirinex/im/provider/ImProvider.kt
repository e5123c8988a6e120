package com.mirinex.im.provider

import android.content.Context
import android.util.SparseIntArray
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IImProvider
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

/**
 * IM entry for the other modules: login state, unread counts and opening a chat. Chat type 1 is
 * one-to-one and 2 a group, as in ChatInfo.
 */
@Route(path = RouterConfig.ImModule.PROVIDER_IM)
class ImProvider : IImProvider {
    private val unreadListeners = mutableListOf<() -> Unit>()
    private var otherUnreadListener: ((count: Int) -> Unit)? = null

    override fun init(context: Context?) {
        ConversationManagerKit.getInstance().addUnreadWatcher { notifyUnread() }
    }

    override suspend fun getImUnreadCount(): Int = ConversationManagerKit.getInstance().unreadTotal

    /**
     * Counters other than IM messages (notices, to-dos) are not kept by the IM module, so there
     * are none to report here.
     */
    override suspend fun getOtherUnreadCount(): SparseIntArray = SparseIntArray()

    /** The other counters, with the IM total under key 0. */
    override suspend fun getUnreadCount(): SparseIntArray =
        getOtherUnreadCount().apply { put(0, getImUnreadCount()) }

    /** Re-reads the conversations' unread state and tells the listeners. */
    override fun initConversationData() {
        notifyUnread()
    }

    override fun getImLoginState(): Boolean =
        V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED

    override fun openImChat(context: Context, chatId: String, chatName: String, chatType: Int) {
        val chatInfo = ChatInfo()
        chatInfo.type = chatType
        chatInfo.id = chatId
        chatInfo.chatName = chatName
        ARouter.getInstance().build(RouterConfig.ImModule.IM_CHAT_PAGE)
            .withSerializable("chatInfo", chatInfo)
            .withString("conversation_id", (if (chatType == 2) "group_" else "c2c_") + chatId)
            .navigation(context)
    }

    override fun addOnUnreadMessageCountListener(listener: () -> Unit) {
        unreadListeners.add(listener)
    }

    override fun setOnOtherUnreadMessageCountListener(listener: (count: Int) -> Unit) {
        otherUnreadListener = listener
    }

    private fun notifyUnread() {
        unreadListeners.toList().forEach { it() }
    }
}
