/*
 * A process-wide store for one conversation's messages and for the pages listening to them, with
 * each page keyed by a string. Each incoming batch is added to a shared list and pushed out: the
 * all-messages key gets only the new batch, and every other key gets the whole list.
 */
package com.mirinex.im.manager

import com.mirinex.im.callback.IMessageData
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class MessageDataHelper private constructor() {

    private val callbackList = HashMap<String, IMessageData>()  //各页面注册的回调


    companion object {
        private val instance: MessageDataHelper
        const val ALL_LIST_KEY = "key"
        const val PICTURE_KEY = "picture"
        const val VIDEO_KEY = "video"
        const val FILE_KEY = "file"
        fun getInstance(): MessageDataHelper {
            return instance
        }

        init {
            instance = MessageDataHelper()
        }
    }


    /**
     * Keeps growing until onRelease clears it, which leaves the callbacks and the conversation
     * info in place.
     */
    private val msgInfos = ArrayList<MessageInfo>()
    private var conversationInfo: ConversationInfo? = null

    fun setConversationInfo(info: ConversationInfo) {
        conversationInfo = info
    }

    fun getConversationInfo(): ConversationInfo? {
        return conversationInfo
    }

    /**
     * A repeated key is ignored and the first callback is kept. Any other key gets the full list
     * at once, but the all-messages key gets it only while the list is empty.
     */
    fun addObservable(key: String, data: IMessageData){
        if (!callbackList.containsKey(key)) { //同一个key只注册一次
            callbackList[key] = data
            if (ALL_LIST_KEY != key || msgInfos.isEmpty()) {
                data.setHistoryMessage(msgInfos)
            }
        }
    }

    fun removeObservable(key: String) {
        callbackList.remove(key)
    }

    fun onRelease() {
        msgInfos.clear()
    }


    /**
     * Returns the live list itself, so callers see later additions and clears.
     */
    fun getMessageInfos(): ArrayList<MessageInfo> {
        return msgInfos
    }


    /**
     * With 3 stored messages and a batch of 2, the all-messages page gets those 2 and a picture
     * page gets all 5. A null batch adds nothing, and the all-messages page then receives null.
     */
    fun notifyMsgDataInfos(data: List<MessageInfo>?) { //新的消息添加到集合中并通知所有已注册的页面
        data?.apply { msgInfos.addAll(this) }
        if (callbackList.isNotEmpty()) {
            for ((key, value) in callbackList) {
                if (ALL_LIST_KEY == key) {
                    value.setHistoryMessage(data as ArrayList<MessageInfo>?)   //全部消息页面只传入本次新增的消息
                } else
                    value.setHistoryMessage(msgInfos)  //其他页面传入集合中的全部消息
            }
        }
    }


}
