package com.mirinex.im.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.gf.base.router.provider.IUnReadDotProvider

/**
 * Process-wide unread bookkeeping: the IM total reported on login, and per conversation the
 * unread counts and receive options that the chat and group screens set; clearData on logout.
 */
class UnreadHelper private constructor() {

    /** Total unread IM messages, as last reported by the conversation watcher. */
    var imUnread = 0
        private set

    private val unreadMap = HashMap<String, Int>()
    private val conversationOptMap = HashMap<String, Int>()

    companion object {
        private val instance = UnreadHelper()

        @JvmStatic
        fun getInstance() = instance
    }

    fun changeImRead(count: Int) {
        imUnread = count
        ARouter.getInstance().navigation(IUnReadDotProvider::class.java)?.changeImRead(count)
    }

    fun addUnread(id: String?, count: Int) {
        id?.let { unreadMap[it] = count }
    }

    fun removeUnread(id: String?) {
        unreadMap.remove(id)
    }

    /** opt is the receive option set for the conversation (2: receive without notifying). */
    fun addConversationOpt(id: String?, opt: Int) {
        id?.let { conversationOptMap[it] = opt }
    }

    fun removeConversationOpt(id: String?) {
        conversationOptMap.remove(id)
    }

    fun clearData() {
        imUnread = 0
        unreadMap.clear()
        conversationOptMap.clear()
    }
}
