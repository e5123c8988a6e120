/*
 * Wraps the Tencent IM SDK and its TUIKit UI layer behind the ImHandler interface, so callers get
 * results only through IRequestCallback instead of SDK callback types. Every asynchronous method
 * follows the same path: it calls one SDK method, then on success forwards the SDK value (or null
 * when the SDK returns none) to onRequestSuccess. On error it forwards the numeric error code as a
 * string with the description to onRequestFailed. Login and logout also register or unregister
 * push through an ARouter-provided service before touching the SDK. The only state is the single
 * shared instance.
 */
package com.mirinex.im.manager

import android.text.TextUtils
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.callback.ImHandler
import com.gf.base.router.provider.IPushProvider
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.DyToast
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * The private constructor leaves SingletonHolder as the only place an IMManager is created, so all
 * callers share one instance.
 */
class IMManager private constructor() : ImHandler {
    private val TAG = ImHandler::class.java.simpleName

    companion object {
        /**
         * Reading holder makes the JVM initialize SingletonHolder once, on first access, so
         * construction runs a single time even when several threads reach it together.
         */
        val instance = SingletonHolder.holder

        @JvmName("instanceOf") // the property's getter already has the JVM name getInstance
        fun getInstance() = instance
    }

    private object SingletonHolder {
        val holder = IMManager()
    }

    /**
     * Push registration runs before the SDK login starts and whatever its outcome, so a failed
     * login still leaves push registered.
     */
    override fun login(userId: String, userSig: String, resultCallback: IRequestCallback<Any>?) {
        ARouter.getInstance().navigation(IPushProvider::class.java).registerPush()
        // After success, an unread-count watcher is added that passes each new total to
        // UnreadHelper; every successful login call adds one more watcher.
        TUIKit.login(userId, userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                Log.e(TAG, " IM 登录成功")
                //监听未读消息
                ConversationManagerKit.getInstance().addUnreadWatcher {
                    //通知UnReadHelper
                    UnreadHelper.getInstance().changeImRead(it)
                }
                resultCallback?.onRequestSuccess(data)
            }

            // The integer code reaches callers as its decimal string, for example 6014 becomes
            // "6014".
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                Log.e(TAG, " IM 登录失败---errCode----$errCode-----errMsg---$errMsg")
                resultCallback?.onRequestFailed(errCode.toString(), errMsg)
            }
        })
    }

    /**
     * Logs in again with the credentials held by the user provider, without the caller supplying
     * them.
     */
    override fun reconnection(resultCallback: IRequestCallback<Any>?) {
        val userInfo = ARouter.getInstance().navigation(IUserProvider::class.java).userInfo
        // When the signature is null or empty, or there is no user id, the method opens the login
        // screen and returns without calling resultCallback at all.
        if (TextUtils.isEmpty(userInfo.userSig) || userInfo.userId == null) {
            ARouter.getInstance().build("/user/login").navigation()
            return
        }
        TUIKit.login(userInfo.userId.toString(), userInfo.userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                resultCallback?.onRequestSuccess(data)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                // The toast is shown before the failure is forwarded, so the user sees it even
                // when resultCallback is null.
                DyToast.showShortSuccess("重连失败，请稍后重试~")
                resultCallback?.onRequestFailed(errCode.toString(), errMsg)
            }
        })
    }

    /**
     * Push is unregistered before the SDK logout starts and is not restored if the logout fails.
     */
    override fun logout(resultCallback: IRequestCallback<Any>?) {
        ARouter.getInstance().navigation(IPushProvider::class.java).unregisterPush()
        TUIKit.logout(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                resultCallback?.onRequestSuccess(data)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                resultCallback?.onRequestFailed(errCode.toString(), errMsg)
            }
        })
    }

    /**
     * The SDK result list is forwarded as it arrives, with one V2TIMGroupInfoResult per requested
     * id.
     */
    override fun getGroupsInfo(ids: MutableList<String>, resultCallback: IRequestCallback<MutableList<V2TIMGroupInfoResult>>) {
        V2TIMManager.getGroupManager().getGroupsInfo(ids, object : V2TIMValueCallback<MutableList<V2TIMGroupInfoResult>> {
            override fun onSuccess(t: MutableList<V2TIMGroupInfoResult>) {
                resultCallback?.onRequestSuccess(t)
            }

            override fun onError(code: Int, desc: String?) {
                resultCallback?.onRequestFailed(code.toString(), desc)
            }
        })
    }

    /**
     * nextSeq is passed straight to the SDK for paging, and filter selects which members are
     * returned; neither value is checked here.
     */
    override fun getGroupMemberList(groupID: String, filter: Int, nextSeq: Long, resultCallback: IRequestCallback<V2TIMGroupMemberInfoResult>) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupID, filter, nextSeq, object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
            override fun onSuccess(t: V2TIMGroupMemberInfoResult) {
                resultCallback?.onRequestSuccess(t)
            }

            override fun onError(code: Int, desc: String?) {
                resultCallback?.onRequestFailed(code.toString(), desc)
            }
        })
    }

    /**
     * Unlike the nullable-callback methods above, resultCallback here is non-null and called
     * directly; the string the SDK returns is forwarded unchanged.
     */
    override fun createGroup(mGroupInfo: V2TIMGroupInfo, memberInfoList: List<V2TIMCreateGroupMemberInfo>, resultCallback: IRequestCallback<String>) {
        V2TIMManager.getGroupManager().createGroup(mGroupInfo, memberInfoList, object : V2TIMValueCallback<String> {
            override fun onSuccess(t: String) {
                resultCallback.onRequestSuccess(t)
            }

            override fun onError(code: Int, desc: String?) {
                resultCallback.onRequestFailed(code.toString(), desc)
            }

        })
    }

    /**
     * The SDK success carries no value, so callers always receive null on success.
     */
    override fun dismissGroup(groupID: String, resultCallback: IRequestCallback<Any>) {
        V2TIMManager.getInstance().dismissGroup(groupID, object : V2TIMCallback {
            override fun onSuccess() {
                resultCallback.onRequestSuccess(null)
            }

            override fun onError(code: Int, desc: String?) {
                resultCallback.onRequestFailed(code.toString(), desc)
            }
        })
    }

    /**
     * Code 10010 has its SDK description replaced with a fixed user-facing message; any other code
     * keeps the SDK text.
     */
    override fun quitGroup(groupID: String, resultCallback: IRequestCallback<Any>) {
        V2TIMManager.getInstance().quitGroup(groupID, object : V2TIMCallback {
            override fun onSuccess() {
                resultCallback.onRequestSuccess(null)
            }

            override fun onError(code: Int, desc: String?) {
                var errorMessage = desc
                if (code == 10010) {
                    errorMessage = "该群已解散"
                }
                resultCallback.onRequestFailed(code.toString(), errorMessage)

            }
        })
    }

    /**
     * Handles errors like quitGroup: code 10010 gets the same fixed message, and all other codes
     * pass desc through.
     */
    override fun setGroupInfo(groupInfo: V2TIMGroupInfo, resultCallback: IRequestCallback<Any>) {
        V2TIMManager.getGroupManager().setGroupInfo(groupInfo, object : V2TIMCallback {
            override fun onSuccess() {
                resultCallback.onRequestSuccess(null)
            }

            override fun onError(code: Int, desc: String?) {
                var errorMessage = desc
                if (code == 10010) {
                    errorMessage = "该群已解散"
                }
                resultCallback.onRequestFailed(code.toString(), errorMessage)
            }
        })
    }

    /**
     * Both ids are nullable and reach the SDK unchecked.
     */
    override fun transferGroupOwner(groupID: String?, userID: String?, resultCallback: IRequestCallback<Any>) {
        V2TIMManager.getGroupManager().transferGroupOwner(groupID, userID, object : V2TIMCallback {
            override fun onSuccess() {
                resultCallback.onRequestSuccess(null)
            }

            override fun onError(code: Int, desc: String?) {
                resultCallback.onRequestFailed(code.toString(), desc)
            }

        })
    }

    /**
     * Builds a local location message for display and sending but does not send it; the caller
     * must pass the returned MessageInfo to a send path.
     */
    override fun createLocationMessage(desc: String, longitude: Double, latitude: Double): MessageInfo {
        //构造一条位置消息
        val messageInfo = MessageInfo()
        val v2TIMMessage = V2TIMManager.getMessageManager().createLocationMessage(desc, longitude, latitude)
        // extra holds desc as the message's display text.
        messageInfo.extra = desc
        // The SDK clock works in milliseconds, but msgTime stores seconds, so 1,234,567 ms becomes
        // 1,234 after the integer division.
        messageInfo.msgTime = System.currentTimeMillis() / 1000
        messageInfo.isSelf = true
        messageInfo.timMessage = v2TIMMessage
        // The sender is whoever is logged in when the message is built, so a call made before
        // login leaves fromUser unset or stale.
        messageInfo.fromUser = V2TIMManager.getInstance().loginUser
        messageInfo.msgType = MessageInfo.MSG_TYPE_LOCATION
        val offlinePushInfo = v2TIMMessage.offlinePushInfo
        return messageInfo
    }

    /**
     * Every sending option is passed to the SDK unchanged, so which of receiver or groupID must be
     * set is left to the SDK.
     */
    override fun sendCustomMessage(msg: V2TIMMessage, receiver: String?, groupID: String?, priority: Int, onlineUserOnly: Boolean, offlinePushInfo: V2TIMOfflinePushInfo, resultCallback: IRequestCallback<V2TIMMessage>?) {
        V2TIMManager.getMessageManager().sendMessage(msg, receiver, groupID, priority, onlineUserOnly, offlinePushInfo, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) {
                resultCallback?.onRequestSuccess(t)
            }

            override fun onError(code: Int, desc: String?) {
                Log.e("test", "---code---$code---desc--$desc")
                resultCallback?.onRequestFailed(code.toString(), desc)
            }

            // Upload progress is ignored, so callers hear only the final success or failure.
            override fun onProgress(progress: Int) {

            }

        })
    }

    /**
     * On success the list holds one operation result per member, which callers must check
     * individually even though the call as a whole succeeded.
     */
    override fun inviteGroupMember(groupId: String, memList: List<String>, resultCallback: IRequestCallback<List<V2TIMGroupMemberOperationResult>>) {
        V2TIMManager.getGroupManager().inviteUserToGroup(groupId, memList, object : V2TIMValueCallback<MutableList<V2TIMGroupMemberOperationResult>?> {
            override fun onSuccess(t: MutableList<V2TIMGroupMemberOperationResult>?) {
                resultCallback?.onRequestSuccess(t)
            }

            override fun onError(code: Int, desc: String?) {
                resultCallback?.onRequestFailed(code.toString(), desc)
            }

        })
    }

    /**
     * reason is passed to the SDK along with the member ids; results come back per member, as for
     * invites.
     */
    override fun kickGroupMember(groupID: String, memList: List<String>, reason: String, resultCallback: IRequestCallback<List<V2TIMGroupMemberOperationResult>>) {
        V2TIMManager.getGroupManager().kickGroupMember(groupID, memList, reason, object : V2TIMValueCallback<MutableList<V2TIMGroupMemberOperationResult>?> {
            override fun onSuccess(t: MutableList<V2TIMGroupMemberOperationResult>?) {
                resultCallback?.onRequestSuccess(t)
            }

            override fun onError(code: Int, desc: String?) {
                resultCallback?.onRequestFailed(code.toString(), desc)
            }

        })
    }

    /**
     * type 2 loads group history by groupID; any other value loads one-to-one history by chatID,
     * and the id not used by that branch is ignored.
     */
    fun getHistoryMessageByType(type: Int, groupID: String, chatID: String, lastMsg: V2TIMMessage?, resultCallback: IRequestCallback<MutableList<V2TIMMessage>>?) {
        if (type == 2) {
            getHistoryMessageList(groupID, lastMsg, resultCallback)
        } else {
            getMessageList(chatID, lastMsg, resultCallback)
        }
    }

    override fun getHistoryMessageList(groupID: String, lastMsg: V2TIMMessage?, resultCallback: IRequestCallback<MutableList<V2TIMMessage>>?) {
        // Each call asks for at most 20 messages, and lastMsg is handed to the SDK as the paging
        // anchor.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupID, 20, lastMsg, object : V2TIMValueCallback<MutableList<V2TIMMessage>?> {
            override fun onSuccess(t: MutableList<V2TIMMessage>?) {
                // With a null callback the SDK result is dropped silently.
                if (resultCallback != null) {
                    resultCallback?.onRequestSuccess(t)
                }
            }

            override fun onError(code: Int, desc: String?) {
                if (resultCallback != null) {
                    resultCallback?.onRequestFailed(code.toString(), desc)
                }
            }

        })
    }

    override fun getMessageList(chatId: String, lastMsg: V2TIMMessage?, resultCallback: IRequestCallback<MutableList<V2TIMMessage>>?) {

        // Uses the same 20-message page and lastMsg anchor as the group version, but for a
        // one-to-one chat identified by chatId.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 20, lastMsg, object : V2TIMValueCallback<MutableList<V2TIMMessage>?> {
            override fun onSuccess(t: MutableList<V2TIMMessage>?) {
                if (resultCallback != null) {
                    resultCallback?.onRequestSuccess(t)
                }
            }

            override fun onError(code: Int, desc: String?) {
                if (resultCallback != null) {
                    resultCallback?.onRequestFailed(code.toString(), desc)
                }
            }

        })
    }

    /**
     * All messages in the list go to the SDK in one call, so success or failure is reported once
     * for the whole batch.
     */
    override fun deleteMessages(messages: List<V2TIMMessage>, resultCallback: IRequestCallback<Any>) {
        V2TIMManager.getMessageManager().deleteMessages(messages, object : V2TIMCallback {
            override fun onSuccess() {
                resultCallback.onRequestSuccess(null)
            }

            override fun onError(code: Int, desc: String?) {
                resultCallback.onRequestFailed(code.toString(), desc)
            }
        })
    }

    /**
     * opt goes to the SDK unchecked, so its allowed values are those the SDK defines.
     */
    override fun setGroupReceiveMessageOpt(groupID: String, opt: Int, resultCallback: IRequestCallback<Any>?) {
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupID, opt, object : V2TIMCallback {
            override fun onSuccess() {
                resultCallback?.onRequestSuccess(null)
            }

            override fun onError(code: Int, desc: String?) {
                resultCallback?.onRequestFailed(code.toString(), desc)
            }
        })
    }
}
