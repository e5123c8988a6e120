/*
 * Holds process-wide state for the open conversation: the conversation with its list index, and
 * the group's info, name and description. Each value stays until its setter overwrites it, and
 * every field starts as null or zero. All callers share the one instance kept in the companion.
 */
package com.mirinex.im.message.helper

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * The private constructor means new instances are only made inside the companion.
 */
class ConversationHelper private constructor(){
    var conversationInfo: ConversationInfo? = null
        private set
    var index: Int = 0
        private set

    private var currentGroupInfo: V2TIMGroupInfo? = null // 当前会话信息

    private var groupName: String? = null // 当前会话群名字
    private var groupDetail: String? = null // 当前会话群简介

    fun setConversationInfo(index: Int, conversationInfo: ConversationInfo) {
        this.conversationInfo = conversationInfo
        this.index = index
    }

    fun getGroupInfo(): V2TIMGroupInfo? {
        return currentGroupInfo
    }

    fun setGroupInfo(groupInfo: V2TIMGroupInfo) {
        currentGroupInfo = groupInfo
    }

    fun setGroupName(name: String) {
        groupName = name
    }

    fun setGroupDetail(detail: String) {
        groupDetail = detail
    }

    fun getGroupName(): String? {
        return groupName
    }

    fun getGroupDetail(): String? {
        return groupDetail
    }

    companion object{
        var instance:ConversationHelper=ConversationHelper()

        @JvmName("instanceOf") // the property's getter already has the JVM name getInstance
        fun getInstance() = instance
    }

}
