/*
 * Lists the IM operations a chat implementation must supply over Tencent IM SDK types: paging and
 * deleting messages, sending custom messages, building a location message, login state, and group
 * lifecycle and membership. All but createLocationMessage are asynchronous and report through an
 * IRequestCallback, with success carrying the SDK result and failure a code and message.
 * createLocationMessage returns its MessageInfo directly and may return null.
 */
package com.mirinex.im.callback

import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

interface ImHandler {

    /**
     * Pages by group ID, while getMessageList pages by chat ID. Both take a nullable lastMsg
     * anchor and a nullable callback.
     */
    fun getHistoryMessageList(groupID: String, lastMsg: V2TIMMessage?, resultCallback: IRequestCallback<MutableList<V2TIMMessage>>?)

    fun getMessageList(chatId: String, lastMsg: V2TIMMessage?, resultCallback: IRequestCallback<MutableList<V2TIMMessage>>?)

    /**
     * receiver and groupID are both nullable, whereas offlinePushInfo must be given.
     */
    fun sendCustomMessage(msg: V2TIMMessage, receiver: String?, groupID: String?,
                          priority: Int, onlineUserOnly: Boolean, offlinePushInfo: V2TIMOfflinePushInfo, resultCallback: IRequestCallback<V2TIMMessage>?)

    fun deleteMessages(messages: List<V2TIMMessage>, resultCallback: IRequestCallback<Any>)

    fun createLocationMessage(desc: String, longitude: Double, latitude: Double): MessageInfo?

    fun login(userId: String, userSig: String, resultCallback: IRequestCallback<Any>?)

    fun logout(resultCallback: IRequestCallback<Any>?)

    fun reconnection(resultCallback: IRequestCallback<Any>?)

    /**
     * Success yields a String, the only String result in this interface.
     */
    fun createGroup(mGroupInfo: V2TIMGroupInfo, memberInfoList: List<V2TIMCreateGroupMemberInfo>, resultCallback: IRequestCallback<String>)

    fun getGroupsInfo(ids: MutableList<String>, resultCallback: IRequestCallback<MutableList<V2TIMGroupInfoResult>>)

    fun transferGroupOwner(groupID: String?, userID: String?, resultCallback: IRequestCallback<Any>)

    fun quitGroup(groupInfo: String, resultCallback: IRequestCallback<Any>)

    fun dismissGroup(groupID: String, resultCallback: IRequestCallback<Any>)

    fun setGroupReceiveMessageOpt(groupID: String, opt: Int, resultCallback: IRequestCallback<Any>?)

    fun getGroupMemberList(groupID: String, filter: Int, nextSeq: Long, resultCallback: IRequestCallback<V2TIMGroupMemberInfoResult>)

    fun setGroupInfo(groupInfo: V2TIMGroupInfo, resultCallback: IRequestCallback<Any>)

    fun inviteGroupMember(groupId: String, memList: List<String>,
                          resultCallback: IRequestCallback<List<V2TIMGroupMemberOperationResult>>)

    /**
     * Unlike inviteGroupMember this also takes a reason. Both report one operation result list.
     */
    fun kickGroupMember(groupID: String, memList: List<String>, reason: String, resultCallback: IRequestCallback<List<V2TIMGroupMemberOperationResult>>)
}
