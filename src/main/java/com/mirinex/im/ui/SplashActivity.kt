/*
 * Logs the stored user into the IM SDK as soon as the screen opens, then decides where to go next.
 * A missing signature or user id, or a failed login, sends the user to "/user/login". After login,
 * the start intent is checked for an offline-push payload. An empty payload opens "/app/main" on
 * page index 2. Otherwise the payload becomes a ChatInfo whose title is looked up from group or
 * user info, and startChat opens the main screen and then the chat screen on top of it.
 */
package com.mirinex.im.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.manager.IMManager
import com.mirinex.im.message.helper.ConversationHelper
import com.mirinex.im.utils.UserHelper
import com.gf.base.router.provider.IPushProvider
import com.gf.base.router.provider.IUserProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/**
 * 启动后登录IM，并处理离线推送的跳转
 */
class SplashActivity : IMBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginIM()
    }

    private fun loginIM(){
        val userProvider = ARouter.getInstance().navigation(IUserProvider::class.java)
        val info = userProvider.userInfo
        // Login is only tried when both a non-empty userSig and a non-null userId exist; otherwise
        // the user goes straight to the login route.
        if(!TextUtils.isEmpty(info.userSig) && info.userId!=null) {
            TUIKit.login(
                info.userId.toString(),
                info.userSig,
                object : IUIKitCallBack {
                    // Unlike onError, this callback calls buildChat without switching to the UI
                    // thread first.
                    override fun onSuccess(data: Any?) {
                        buildChat()
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                        runOnUiThread {
                            ARouter.getInstance().build("/user/login").navigation()
                            finish()
                        }
                    }
                })
        }else{
            ARouter.getInstance().build("/user/login").navigation()
            finish()
        }
    }

    private fun buildChat(){
        val pushProvider = ARouter.getInstance().navigation(IPushProvider::class.java)
        // extra is the push payload as a JSON string; an empty string means the app was not opened
        // from a push.
        val extra = pushProvider.parsStartIntent(this,intent)
        Log.e("demoIM",extra)
        if(extra.isNotEmpty()){
            val gson = Gson()
            // The TypeToken keeps the generic type so Gson can build an OfflineMessageBean from
            // the JSON.
            val bean: OfflineMessageBean = gson.fromJson<OfflineMessageBean>(extra,object:TypeToken<OfflineMessageBean>(){}.type)
            val chatInfo = ChatInfo()
            chatInfo.type = bean.chatType
            // sender is used as the chat id for both chat types; for group chats it is also passed
            // as the group id to getGroupsInfo.
            chatInfo.id = bean.sender
            chatInfo.chatName = bean.nickname
            // Fallback title: if nickname is empty and sender is "g1", the chat name becomes "g1".
            if(TextUtils.isEmpty(bean.nickname)){
                chatInfo.chatName = bean.sender
            }
            if(bean.action == OfflineMessageBean.REDIRECT_ACTION_CHAT){
                if(bean.chatType== V2TIMConversation.V2TIM_GROUP){
                    val tempArray =ArrayList<String>()
                    tempArray.add(bean.sender)
                    // The group lookup takes a one-element list. If it fails, the chat still opens
                    // with the fallback name.
                    IMManager.getInstance().getGroupsInfo(tempArray, object : IRequestCallback<List<V2TIMGroupInfoResult>>{
                        override fun onRequestSuccess(t: List<V2TIMGroupInfoResult>?) {
                            // Only the first result is used, because exactly one id was requested.
                            val chatIn = t!![0]
                            chatInfo.chatName = chatIn.groupInfo.groupName
                            startChat(chatInfo)
                        }

                        override fun onRequestFailed(
                            errorCode: String?,
                            errorMessage: String?
                        ) {
                            startChat(chatInfo)
                        }

                    })
                }else{
                    val friendId = bean.sender
                    // A null user keeps the fallback name, and the chat opens either way.
                    UserHelper.getInstance().getUserInfo(friendId){
                        if (it != null) {
                            chatInfo.chatName = it.nickName
                        }
                        startChat(chatInfo)
                    }

                }
            }
        }else{
            // No push payload, so the main screen opens on page index 2 and the splash closes.
            ARouter.getInstance().build("/app/main").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withInt("pageIndex",2).navigation()
            finish()
        }
    }

    /**
     * Stores a conversation entry with isTop false in ConversationHelper. UserChatSettingActivity
     * later reads this entry and passes it to setConversationTop.
     */
    internal fun startChat(info:ChatInfo){
        val c = ConversationInfo()
        c.id = info.id
        c.isTop = false
        ConversationHelper.getInstance().setConversationInfo(0,c)
        // The chat route is started only in onArrival, so the main screen is launched first and
        // the chat screen is placed above it.
        ARouter.getInstance().build("/app/main").withInt("pageIndex",2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation(this,object : NavigationCallback{
            override fun onFound(postcard: Postcard) {

            }

            override fun onLost(postcard: Postcard) {

            }

            override fun onArrival(postcard: Postcard) {
                // is_offline_push marks this chat screen as having been opened from a push
                // notification.
                ARouter.getInstance().build("/im/im_chat")
                    .withSerializable("chatInfo", info)
                    .withBoolean("is_offline_push",true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
                finish()
            }

            override fun onInterrupt(postcard: Postcard) {

            }

        })

    }
}
