/*
 * Declares an ARouter service for instant messaging: suspend queries for unread counts,
 * conversation setup, login state, opening a chat by id, name and type, and callbacks for
 * unread-count changes.
 */
package com.gf.base.router.provider

import android.content.Context
import android.util.SparseIntArray
import com.alibaba.android.arouter.facade.template.IProvider

interface IImProvider : IProvider {
    suspend fun getImUnreadCount(): Int
    suspend fun getOtherUnreadCount(): SparseIntArray

    suspend fun getUnreadCount(): SparseIntArray
    fun initConversationData()
    fun getImLoginState(): Boolean
    fun openImChat(context: Context, chatId: String, chatName: String, chatType: Int)
    fun addOnUnreadMessageCountListener(listener: () -> Unit)
    fun setOnOtherUnreadMessageCountListener(listener: (count: Int) -> Unit)

}
