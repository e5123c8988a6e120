package com.mirinex.im.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.base.GlideHelper
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IUnReadDotProvider
import com.gf.base.router.provider.IUserProvider
import com.gf.base.util.NoDoubleClickUtils
import com.h.android.fragment.HFragment
import com.mirinex.im.R
import com.mirinex.im.adapter.ConversationAdapter
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.databinding.ImFragmentMainBinding
import com.mirinex.im.manager.IMManager
import com.mirinex.im.manager.UnreadHelper
import com.mirinex.im.provider.UnReadDotProvider
import com.mirinex.im.ui.conversation.ConversationManager
import com.mirinex.im.ui.group.CreateGroupActivity
import com.mirinex.im.ui.wait.WaitDoActivity
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The IM tab of the main screen: the user's conversations with their unread counts (a tap opens
 * the chat), the entries to search, create a group, the notices and the to-dos with their counts,
 * and a banner with a retry button while the IM connection is lost.
 */
class ImFragment : HFragment() {
    private lateinit var mBinding: ImFragmentMainBinding
    private val adapter = ConversationAdapter()
    private var dotDisposable: Disposable? = null
    private val dotProvider by lazy { ARouter.getInstance().navigation(IUnReadDotProvider::class.java) }

    private val connectionListener = object : IMEventListener {
        override fun onConnected() = showDisconnected(false)

        override fun onDisconnected(code: Int, desc: String?) = showDisconnected(true)
    }

    private val conversationListener = ConversationManagerKit.ConversationListener { keep(it) }

    override fun onCreateViewOnce(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ImFragmentMainBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreateOnce(view: View, savedInstanceState: Bundle?) {
        val user = ARouter.getInstance().navigation(IUserProvider::class.java)
        mBinding.imFragmentUserName.text = user.userInfo.name
        GlideHelper.createGlideEngine().loadCircleHeadImage(requireContext(), user.userHeadPortrait, mBinding.imFragmentUserImg, R.mipmap.default_user_icon)
        mBinding.userImgLayout.setOnClickListener {
            ARouter.getInstance().build("/user/userInfoNew").withString("user_id", user.userId.toString()).navigation()
        }
        adapter.setOnItemClickListener { position, info -> openChat(position, info) }
        mBinding.conversationList.setAdapter(adapter)
        mBinding.fragmentSearchLay.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) ARouter.getInstance().build(RouterConfig.ImModule.IM_SEARCH_PAGE).navigation()
        }
        mBinding.imFragmentNoticeLay.setOnClickListener {
            if (!NoDoubleClickUtils.isDoubleClick()) ARouter.getInstance().build(RouterConfig.ImModule.NOTICE_HOME_PAGE).navigation()
        }
        mBinding.createGroupTv.setOnClickListener { open(CreateGroupActivity::class.java) }
        mBinding.imFragmentTodoLay.setOnClickListener { open(WaitDoActivity::class.java) }
        mBinding.disConnectRetry.setOnClickListener { reconnect() }
        dotDisposable = dotProvider.subject.observeOn(AndroidSchedulers.mainThread()).subscribe { showDots(it) }
        TUIKit.addIMEventListener(connectionListener)
        ConversationManagerKit.getInstance().addConversationListener(conversationListener)
    }

    override fun onResume() {
        super.onResume()
        showDisconnected(V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED)
        load()
        dotProvider.upDateDot(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dotDisposable?.dispose()
        TUIKit.removeIMEventListener(connectionListener)
        ConversationManagerKit.getInstance().removeConversationListener(conversationListener)
    }

    private fun load() {
        mBinding.conversationList.loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                @Suppress("UNCHECKED_CAST")
                keep(data as List<ConversationInfo>)
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
            }
        })
    }

    /** The conversations' unread counts and receive options, and the list itself, for the other screens. */
    private fun keep(conversations: List<ConversationInfo>) {
        ConversationManager.getInstance().setConversations(conversations)
        conversations.forEach {
            UnreadHelper.getInstance().addUnread(it.conversationId, it.unRead)
            UnreadHelper.getInstance().addConversationOpt(it.conversationId, it.recvOpt)
        }
    }

    private fun openChat(position: Int, info: ConversationInfo) {
        if (NoDoubleClickUtils.isDoubleClick()) return
        val chatInfo = ChatInfo()
        chatInfo.type = if (info.isGroup) 2 else 1
        chatInfo.id = info.id
        chatInfo.chatName = info.title
        ARouter.getInstance().build(RouterConfig.ImModule.IM_CHAT_PAGE)
            .withSerializable("chatInfo", chatInfo)
            .withString("conversation_id", info.conversationId)
            .withInt("conversation_index", position)
            .navigation(requireContext())
    }

    private fun open(activity: Class<*>) {
        if (!NoDoubleClickUtils.isDoubleClick()) startActivity(Intent(requireContext(), activity))
    }

    private fun showDots(counts: HashMap<String, Int>) {
        val notice = counts[UnReadDotProvider.KEY_NOTICE] ?: 0
        val todo = counts[UnReadDotProvider.KEY_TODO] ?: 0
        mBinding.imNoticeDot.visibility = if (notice > 0) View.VISIBLE else View.GONE
        mBinding.imNoticeDot.text = if (notice > 99) "99+" else "$notice"
        mBinding.imTotoDot.visibility = if (todo > 0) View.VISIBLE else View.GONE
        mBinding.imTotoDot.text = if (todo > 99) "99+" else "$todo"
    }

    private fun showDisconnected(lost: Boolean) {
        mBinding.disConnectLay.visibility = if (lost) View.VISIBLE else View.GONE
        mBinding.disConnectLoading.visibility = View.GONE
        mBinding.disConnectRetry.visibility = View.VISIBLE
    }

    private fun reconnect() {
        mBinding.disConnectLoading.visibility = View.VISIBLE
        mBinding.disConnectRetry.visibility = View.GONE
        IMManager.getInstance().reconnection(object : IRequestCallback<Any> {
            override fun onRequestSuccess(t: Any?) {
                showDisconnected(false)
                load()
            }

            override fun onRequestFailed(code: String?, message: String?) {
                showDisconnected(true)
            }
        })
    }

    companion object {
        fun getInstance() = ImFragment()
    }
}
