/*
 * Loads chat history from IMManager in pages of up to COUNT on a background HandlerThread, and
 * either passes each page to the listener as MessageInfo items or deletes it and queues the next
 * round. Each public request cancels any queued task and posts a new DelMsgTaskRunnable 500 ms
 * later, so calls made in quick succession collapse into one. The runnables share lastMsg as the
 * paging cursor, flag as the in-flight marker and isSuccess as the end-of-history marker.
 * setCallBack must be called before any task runs, and onDestroy resets the shared state.
 */
package com.mirinex.im.manager

import android.os.Handler
import android.os.HandlerThread
import com.mirinex.im.callback.IRequestCallback
import com.gf.base.util.DyToast
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import java.util.Collections

/**
 * 消息管理类
 */
class MessageManager private constructor() {

    /**
     * A looper exists only after the thread starts, so init starts it before building mHandler on
     * it.
     */
    var handlerThread: HandlerThread? = HandlerThread("message")
    var mHandler: Handler? = null
    private var task: Runnable? = null

    /**
     * Paging cursor given to getHistoryMessageByType; cleared when a delete begins and when a
     * short page ends the history.
     */
    var lastMsg: V2TIMMessage? = null
    /**
     * Set once a history page is shorter than COUNT; it blocks further getHistoryMessage calls
     * until onDestroy.
     */
    var isSuccess = false
    /**
     * True while a load runs; cleared on failure, after a full history page, or when a delete
     * finds nothing.
     */
    var flag = false

    init {
        handlerThread?.start()
        mHandler = Handler(handlerThread!!.looper)
    }

    companion object {
        const val COUNT = 20
        const val HISTORY_MSG_TYPE = 1
        const val DELETE_MSG_TYPE = 2
        val instance = SingletonHolder.holder

        @JvmName("instanceOf") // the property's getter already has the JVM name getInstance
        fun getInstance() = instance
    }

    private object SingletonHolder {
        val holder = MessageManager()
    }

    //获取数据回调
    private lateinit var deleteCallBack: OnDeleteMessageListener

    /**
     * 获取历史消息回调接口
     */
    interface OnDeleteMessageListener {
        fun getHistoryMessage(data: List<MessageInfo>?)
        fun loadSuccess(flag: Boolean)
    }

    fun setCallBack(callBack: OnDeleteMessageListener): MessageManager {
        this.deleteCallBack = callBack
        return this
    }

    /**
     * Unlike getHistoryMessage, this ignores flag and isSuccess and clears the cursor so deletion
     * restarts paging.
     */
    fun delHistoryMessage(type: Int, groupId: String, chatId: String) {
        if (task != null) {
            mHandler?.removeCallbacks(task!!)
            task = null
        }
        lastMsg = null
        task = DelMsgTaskRunnable(type, groupId, DELETE_MSG_TYPE, chatId)
        mHandler?.postDelayed(task!!, 500)
    }

    /**
     * The early returns come after the cancel, so a call made during a load still drops any queued
     * task.
     */
    fun getHistoryMessage(type: Int, groupId: String, chatId: String) {
        if (task != null) {
            mHandler?.removeCallbacks(task!!)
            task = null
        }
        if (flag) return
        if (isSuccess) return
        task = DelMsgTaskRunnable(type, groupId, HISTORY_MSG_TYPE, chatId)
        mHandler?.postDelayed(task!!, 500)
    }

    /**
     * Only state is reset; the thread and any queued task stay.
     */
    fun onDestroy() {
        lastMsg = null
        isSuccess = false
        flag = false
    }

    inner class DelMsgTaskRunnable(val type: Int, val groupId: String, private val op: Int, val chatId: String) :
        Runnable {
        override fun run() {
            loadHistoryMessage(groupId)
        }

        /**
         * 加载历史数据
         */
        private fun loadHistoryMessage(groupId: String) {
            flag = true
            IMManager.instance.getHistoryMessageByType(
                type,
                groupId,
                chatId,
                lastMsg,
                object : IRequestCallback<List<V2TIMMessage>> {
                    override fun onRequestSuccess(data: List<V2TIMMessage>?) {
                        handlerMessage(data)
                    }

                    override fun onRequestFailed(code: String?, message: String?) {
                        flag = false
                        if (op == DELETE_MSG_TYPE) {
                            DyToast.showShort("清除失败")
                            deleteCallBack.loadSuccess(false)
                        } else {
                            deleteCallBack.getHistoryMessage(null)
                        }
                    }
                })
        }

        /**
         * Example: a history page of 20 clears flag so the next call loads another page; a page of
         * 7 clears the cursor, sets isSuccess and reports loadSuccess(true).
         */
        fun handlerMessage(data: List<V2TIMMessage>?) {
            if (data.isNullOrEmpty()) {
                if (op == DELETE_MSG_TYPE) {
                    flag = false
                    DyToast.showShort("暂无消息可以清除")
                    deleteCallBack.loadSuccess(false)
                } else {
                    deleteCallBack.loadSuccess(true)
                }
                return
            }
            // The list is reversed in place, so data[0] is the item IMManager returned last, and
            // it becomes the next cursor.
            Collections.reverse(data)
            lastMsg = data[0]
            if (op == DELETE_MSG_TYPE) {
                deleteMessages(data)
            } else {
                val list = MessageInfoUtil.TIMMessages2MessageInfos(data, type == 2)
                deleteCallBack.getHistoryMessage(list)
                if (data.size < COUNT) {
                    lastMsg = null
                    isSuccess = true
                    deleteCallBack.loadSuccess(true)
                } else {
                    flag = false
                }
            }
        }

        /**
         * 批量删除历史消息
         */
        private fun deleteMessages(data: List<V2TIMMessage>?) {
            // data is never empty here, because handlerMessage returns early on an empty page.
            IMManager.instance.deleteMessages(data.orEmpty(), object : IRequestCallback<Any> {
                override fun onRequestSuccess(t: Any?) {
                    if (!data.isNullOrEmpty()) {
                        // A short batch ends deletion; onDestroy also clears flag.
                        if (data.size < COUNT){
                            DyToast.showShort("清除完成")
                            deleteCallBack.loadSuccess(false)
                            mHandler?.removeCallbacks(task!!)
                            onDestroy()
                        } else {
                            // After a full batch of 20 is deleted, another delete round is queued
                            // from the newest message left, repeating until a short batch arrives.
                            delHistoryMessage(type, groupId, chatId)
                        }
                    }
                }

                // The cursor is left as it was, so a later delHistoryMessage call starts over.
                override fun onRequestFailed(code: String?, message: String?) {
                    flag = false
                    DyToast.showShort("清除失败")
                    deleteCallBack.loadSuccess(false)
                    mHandler?.removeCallbacks(task!!)
                }
            })
        }
    }
}
