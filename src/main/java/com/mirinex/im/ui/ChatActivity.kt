package com.mirinex.im.ui

import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mirinex.im.R
import com.mirinex.im.base.IMBaseActivity
import com.mirinex.im.callback.IMessageHandler
import com.mirinex.im.callback.IRequestCallback
import com.mirinex.im.databinding.ImActivityChatBinding
import com.mirinex.im.fragment.CustomInputFragment
import com.mirinex.im.manager.FindUserHelper
import com.mirinex.im.manager.IMManager
import com.mirinex.im.manager.UnreadHelper
import com.mirinex.im.message.adapter.IMMessageListAdapter
import com.mirinex.im.message.helper.ConversationHelper
import com.mirinex.im.message.helper.MessageClickHelper
import com.mirinex.im.notify.MessageNotification
import com.mirinex.im.ui.forward.ForwardHelper
import com.mirinex.im.ui.forward.IMForwardSelectActivity
import com.mirinex.im.ui.group.GroupSettingActivity
import com.mirinex.im.ui.group.StartGroupMemberSelectActivity
import com.mirinex.im.views.IMInputLayout
import com.gf.base.coroutine.request
import com.gf.base.model.LoginUserModel
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IImProvider
import com.gf.base.router.provider.IPushProvider
import com.gf.base.util.DyToast
import com.gf.base.util.NoDoubleClickUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.tools.SPUtils
import com.tencent.imsdk.v2.V2TIMGroupInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.helper.MessageHelper
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import io.reactivex.disposables.Disposable

/**
 * 聊天页面
 */
@Route(path = RouterConfig.ImModule.IM_CHAT_PAGE)
class ChatActivity : IMBaseActivity(), IMessageHandler {

    private val atUserInfoMap: HashMap<String, String> = HashMap()
    private lateinit var inputLayout: IMInputLayout //输入框
    private lateinit var messageLayout: MessageLayout //聊天列表
    lateinit var mBinding:ImActivityChatBinding

    var chatType: Int = 0

    private lateinit var mChatInfo: ChatInfo

    private val listAdapter= IMMessageListAdapter() //消息列表适配器

    private var isNeedChoose = true

    private var conversationId: String? = null //会话 ID

    private var index = 0 //会话在列表中的下标

    private var mForwardMode = 0 //多选转发的模式

    private var mForwardSelectMsgInfos: MutableList<MessageInfo>? = null

    private var isResume: Boolean = false

    private var unreadWatcher: ConversationManagerKit.MessageUnreadWatcher? = null

    private var findUserDisposable: Disposable? = null

    private val customFragment: CustomInputFragment by lazy {
        CustomInputFragment.getInstance(this, mChatInfo)
    }

    private val newMessageListener = object:IMEventListener{
        override fun onNewMessage(v2TIMMessage: V2TIMMessage?) {
            if (isResume){
                ChatManagerKit.markMessageAsRead(mChatInfo)
            }
        }

    }

    fun getChatInfo(): ChatInfo {
        return mChatInfo
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val drawable = resources.getDrawable(R.drawable.im_bkcolor)
        window.setBackgroundDrawable(drawable)
        mBinding = ImActivityChatBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        chat(intent)

        dealUnReadDot()
    }

    private fun dealUnReadDot()  = request {
        val count = ARouter.getInstance().navigation(IImProvider::class.java).getImUnreadCount()
        // Counts above 99 are capped in the text as "99+". A count of zero hides the dot.
        mBinding.chatReadDot.text = if (count > 99) "99+" else "$count"
        mBinding.chatReadDot.visibility = if (count > 0) View.VISIBLE else View.GONE

        // The watcher refreshes the badge from the provider; onDestroy removes it again.
        unreadWatcher = ConversationManagerKit.MessageUnreadWatcher {
            request {
                val unreadTotal = ARouter.getInstance().navigation(IImProvider::class.java).getImUnreadCount()
                mBinding.chatReadDot.text = if (unreadTotal > 99) "99+" else "$unreadTotal"
                mBinding.chatReadDot.visibility = if (unreadTotal > 0) View.VISIBLE else View.GONE
            }
        }
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher)
    }

    override fun setStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.BC2).statusBarDarkFont(true).init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent while this activity is on top re-runs the whole setup for the new chat.
        // This includes registering listeners again.
        chat(intent!!)
    }

    private fun chat(intent: Intent) {

        val bundle = intent.extras
        if (bundle == null) {
            startSplashActivity(null)
            finish()
            return
        }

        // Without the extra, the id follows from the chat: "c2c_<id>" or "group_<id>".
        this.conversationId = bundle.getString("conversation_id")
            ?: (bundle.getSerializable("chatInfo") as? ChatInfo)?.let { (if (it.type == 2) "group_" else "c2c_") + it.id }
        this.index = bundle.getInt("conversation_index")

        // The push provider turns a notification launch into a JSON string. An empty result means
        // a normal in-app launch.
        var offlineJson = ARouter.getInstance().navigation(IPushProvider::class.java).parsStartIntent(this, intent)
        UnreadHelper.getInstance().removeUnread(conversationId)
        UnreadHelper.getInstance().removeConversationOpt(conversationId)
        var offMessageInfo: OfflineMessageBean? = null
        if (!TextUtils.isEmpty(offlineJson)) {
            offMessageInfo = Gson().fromJson(offlineJson, object : TypeToken<OfflineMessageBean>() {
            }.type)
        }
        // Any launch from an offline push clears all notifications from this app, not just the
        // ones for this chat.
        if (null != offMessageInfo) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
        // The login check comes after unread cleanup, but before mChatInfo is set. Every early
        // return here leaves mChatInfo uninitialised, so the lifecycle methods touch it only after
        // finish().
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            //启动闪屏页
            startSplashActivity(bundle)
            finish()
            return
        }

        if (offMessageInfo != null) {
            // Any push action other than 1 does not open a chat, so it falls back to the splash
            // screen.
            if (offMessageInfo.action != 1) {//为1 启动聊天页面
                startSplashActivity(null)
                finish()
                return
            }
            mChatInfo = ChatInfo()
            mChatInfo.type = offMessageInfo.chatType
            mChatInfo.id = offMessageInfo.sender
            mChatInfo.chatName = if (offMessageInfo.nickname.isNullOrEmpty()) "" else offMessageInfo.nickname
            // Writes the built ChatInfo back into the extras, so a later reader of "chatInfo" sees
            // a push launch the same way as a normal one.
            bundle.putSerializable("chatInfo", mChatInfo)
        } else {
            if (null == bundle.getSerializable("chatInfo") || bundle.getSerializable("chatInfo") !is ChatInfo) {
                startSplashActivity(null)
                finish()
                return
            }
            mChatInfo = bundle.getSerializable("chatInfo") as ChatInfo
        }

        chatType = mChatInfo.type
        val conversationInfo = ConversationInfo()
        conversationInfo.conversationId = this.conversationId
        conversationInfo.id = mChatInfo.id
        conversationInfo.title = mChatInfo.chatName
        conversationInfo.isGroup = mChatInfo.type == 2
        // The open conversation, with its row in the list. Type 2 is treated as a group throughout
        // this class, and type 1 as one-to-one.
        ConversationHelper.getInstance().setConversationInfo(index, conversationInfo)
        initView()
    }

    private fun startSplashActivity(bundle: Bundle?) {
        val intent = Intent(this@ChatActivity, SplashActivity::class.java)
        if (null != bundle) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        finish()
    }

    private fun initView() {

        mBinding.imChatLayout.setChatAdapter(listAdapter)
        mBinding.imChatLayout.initDefault()
        mBinding.imChatLayout.initMessageLongPress() //初始化长按事件

        mBinding.imChatLayout.setChatInfo(mChatInfo)

        // Conversation id "1" gets a fixed title instead of its chat name.
        mBinding.titleTv.text = if (mChatInfo.id == "1") "东语" else mChatInfo.chatName
        mBinding.conversationType.visibility = if(mChatInfo.type == 2) View.VISIBLE else View.GONE
        // An id that starts with "GROUP" is labelled "内部". Any other id, one-to-one chats
        // included, is labelled "部门", although the label is only visible for type 2.
        if (mChatInfo.id.indexOf("GROUP") == 0){
            mBinding.conversationType.delegate.strokeColor = Color.parseColor("#00B478")
            mBinding.conversationType.setTextColor(Color.parseColor("#00B478"))
            mBinding.conversationType.text = "内部"
        }else{
            mBinding.conversationType.delegate.strokeColor = Color.parseColor("#A3621C")
            mBinding.conversationType.setTextColor(Color.parseColor("#A3621C"))
            mBinding.conversationType.text = "部门"
        }
        mBinding.imChatLayout.titleBar.visibility = View.GONE
        mBinding.rightImg.visibility = View.VISIBLE
        mBinding.titleRightTv.visibility = View.GONE

        messageLayout = mBinding.imChatLayout.getMessageLayout()
        //设置 recyclerview 刷新的时候不闪烁
        val imAnimator = messageLayout.itemAnimator as SimpleItemAnimator
        imAnimator.supportsChangeAnimations = false
        //IM 消息列表背景
        messageLayout.setBackgroundColor(Color.parseColor("#ffF5F5F5"))


        //设置聊天窗口头像圆角弧度
        messageLayout.setAvatarRadius(50)
        //设置聊天窗口头像大小
        messageLayout.setAvatarSize(intArrayOf(48, 48))
        //设置聊天窗口消息气泡背景
        messageLayout.setRightBubble(resources.getDrawable(R.drawable.shape_right_bubble_bg, null))
        messageLayout.setLeftBubble(resources.getDrawable(R.drawable.shape_left_bubble_bg, null))
        //设置聊天窗口消息字体大小
        messageLayout.setChatContextFontSize(14)
        //设置聊天窗口消息左边字体颜色
        messageLayout.setLeftChatContentFontColor(Color.parseColor("#ff333333"))

        //设置聊天窗口消息右边字体颜色
        messageLayout.setRightChatContentFontColor(Color.parseColor("#ff333333"))

        //设置聊天窗口时间文字颜色
        messageLayout.setChatTimeFontColor(Color.parseColor("#ff999999"))
        //设置聊天窗口系统消息提示文字颜色
        messageLayout.setTipsMessageFontColor(Color.parseColor("#ff666666"))

        inputLayout = mBinding.imChatLayout.getInputLayout() as IMInputLayout
        inputLayout.setBackgroundColor(Color.parseColor("#ffF5F5F5"))
        //禁用拍摄、文件、图片和录像
        inputLayout.disableCaptureAction(true)
        inputLayout.disableSendFileAction(true)
        inputLayout.disableSendPhotoAction(true)
        inputLayout.disableVideoRecordAction(true)
        inputLayout.replaceMoreInput(customFragment)//自定义更多输入面板
        // Restores the draft text that onBackPressed saved under this conversation id.
        conversationId?.let {
            val string = SPUtils.getInstance().getString(it)
            if (string.isNotEmpty()){
                inputLayout.setInputTextStr(string)
            }
        }

        mBinding.rightImg.setOnClickListener {
            if (NoDoubleClickUtils.isDoubleClick())
                return@setOnClickListener
            val intent = if (mChatInfo.type == 1) Intent(this, UserChatSettingActivity::class.java)
            else Intent(this, GroupSettingActivity::class.java)
            intent.putExtra("conversation_id", conversationId)
            intent.putExtra("chatInfo", mChatInfo)
            intent.putExtra("conversation_index", index)
            // Request code 1000; the result codes are handled in onActivityResult.
            this@ChatActivity.startActivityForResult(intent, 1000)
        }

        //输入框选择文字回调事件
        val editText = mBinding.imChatLayout.getInputLayout().inputText as TIMMentionEditText
        editText.setOnMentionInputListener { input: String? ->
            if (input == "@") {
                if (mChatInfo.type == 2) {
                    // A long-press on an avatar and a FindUserHelper event both set isNeedChoose
                    // to false before they insert "@". Without it, the inserted "@" would fire
                    // this listener and open the member picker. The flag is then reset here so the
                    // next typed "@" opens the picker again.
                    if (isNeedChoose) {
                        //跳去群成员
                        chooseGroupMember()
                    } else {
                        isNeedChoose = true
                    }
                }
            }
        }

        listAdapter.setOnIconLongClickListener { messageInfo ->
            isNeedChoose = false
            val timMessage = messageInfo.timMessage
            // The display name falls back in this order: group name card, then friend remark, then
            // nickname, then the sender id.
            val name = if (!TextUtils.isEmpty(timMessage.nameCard)) {
                timMessage.nameCard.toString()
            } else if (!TextUtils.isEmpty(timMessage.friendRemark)) {
                timMessage.friendRemark.toString()
            } else if (!TextUtils.isEmpty(timMessage.nickName)) {
                timMessage.nickName.toString()
            } else {
                timMessage.sender.toString()
            }
            // The trailing space on the name and on the id acts as the separator that
            // updateAtUserInfoMap splits on.
            editText.setText(editText.text.toString() + "@")
            updateInputText(name + " ", messageInfo.fromUser + " ")
        }
        // Treats the soft keyboard as open when the hidden part of the window is more than a third
        // of the root height. Example: on a 1920 px root, a bottom edge of 1100 hides 820, which
        // is above 640, so the keyboard counts as open. Once it closes, the message popup is
        // dismissed.
        inputLayout.inputText.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = window.decorView.rootView.height
            //软键盘高度
            val heightDifference = screenHeight - rect.bottom

            //软键盘是否弹出
            val visible = heightDifference > screenHeight / 3

            //气泡的显示隐藏
            if (!visible) {
                MessageClickHelper.getInstance().hidePopupWindow()
            }
        }
        // A user picked through FindUserHelper is inserted as a mention, using the operator member
        // of a group tips message. A new intent's setup replaces the subscription of the one before.
        findUserDisposable?.dispose()
        findUserDisposable = FindUserHelper.getInstance().subject.subscribe {
            it?.let {
                isNeedChoose = false
                val sendUser = it.timMessage.groupTipsElem.opMember
                val name = sendUser.nickName
                editText.setText(editText.text.toString() + "@")
                updateInputText(name + " ", sendUser.userID + " ")
            }
        }
        mBinding.imChatLayout.setForwardSelectActivityListener { forwardMode, msgInfos ->
            mForwardMode = forwardMode
            mForwardSelectMsgInfos = msgInfos
            // The selection is kept in two places: here for onActivityResult, and in ForwardHelper
            // for the picker screen.
            ForwardHelper.getInstance().setForwardMessage(msgInfos)
            ForwardHelper.getInstance().setForwardMode(forwardMode)
            val i = Intent(this@ChatActivity, IMForwardSelectActivity::class.java)
            i.putExtra("forward_mode", forwardMode)
            startActivityForResult(i, 101)
        }
        mBinding.imChatLayout.setForwardChooseListener { type ->
            if (type == 1) {
                showSelect()
            } else {
                hideSelect()
            }
        }
        mBinding.titleLeftTv.setOnClickListener {
            mBinding.imChatLayout.cancelSelectMessage()
            hideSelect()
        }
        mBinding.titleRightTv.setOnClickListener {
            mBinding.imChatLayout.confirmSelectMessage()
        }
        // When every item is checked, the confirm button is disabled and greyed out.
        listAdapter.setOnItemCheckedTitleListener { isAllCheckEnable ->
            if (isAllCheckEnable) {
                mBinding.titleRightTv.isClickable = false
                mBinding.titleRightTv.setTextColor(resources.getColor(R.color.C13))
            } else {
                mBinding.titleRightTv.isClickable = true
                mBinding.titleRightTv.setTextColor(resources.getColor(R.color.C3))
            }
        }

        //监听IM新消息
        TUIKit.addIMEventListener(newMessageListener)

    }

    private fun showSelect() {
        mBinding.titleLeftTv.visibility = View.VISIBLE
        mBinding.titleLeftImg.visibility = View.GONE
        mBinding.titleRightTv.visibility = View.VISIBLE
        mBinding.titleRightTv!!.text = "完成"
        mBinding.rightImg.visibility = View.GONE
    }

    private fun hideSelect() {
        mBinding.titleLeftTv.visibility = View.GONE
        mBinding.titleLeftImg.visibility = View.VISIBLE
        mBinding.titleRightTv.visibility = View.GONE
        mBinding.titleRightTv!!.text = "完成"
        mBinding.rightImg.visibility = View.VISIBLE
    }


    override fun onResume() {
        super.onResume()
        //设置标题现实群名
        isResume = true
        // A cached group name replaces the title only when it belongs to this chat. With no cached
        // group, the title goes back to the chat name.
        if (ConversationHelper.getInstance().getGroupInfo() != null) {
            val groupInfo = ConversationHelper.getInstance().getGroupInfo()
            if (groupInfo != null) {
                if (mChatInfo.id == groupInfo.groupID) { //判断是否是当前的聊天窗口。
                    mBinding.titleTv.text = (groupInfo.groupName)
                }
            }
        } else {
            mBinding.titleTv.text = (mChatInfo.chatName)
        }
        MessageNotification.getInstance().cleanNotifyByChat(getChatInfo().id) //通知取消
        // Clears this chat's notifications, and also every notification the push provider tracks.
        ARouter.getInstance().navigation(IPushProvider::class.java).cancelAllNotify(this)
        if (mBinding.imChatLayout != null && mBinding.imChatLayout.chatManager != null){
            mBinding.imChatLayout.chatManager.setChatFragmentShow(true)
        }

        // Reading is marked on every resume. New messages are marked only while isResume is true,
        // which is cleared in onStop and not in onPause.
        ChatManagerKit.markMessageAsRead(mChatInfo)
    }

    override fun onStop() {
        super.onStop()
        isResume = false
    }
    override fun onPause() {
        super.onPause()

        if (mBinding.imChatLayout != null){
            if (mBinding.imChatLayout.inputLayout != null){
                // Keeps the draft when the screen is only partly covered, as well as when it is
                // left.
                mBinding.imChatLayout.inputLayout.setDraft()
            }
            if (mBinding.imChatLayout.chatManager!=null){
                mBinding.imChatLayout.chatManager.setChatFragmentShow(false)
            }
        }

        AudioPlayer.getInstance().stopPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        TUIKit.removeIMEventListener(newMessageListener)
        unreadWatcher?.let { ConversationManagerKit.getInstance().removeUnreadWatcher(it) }
        findUserDisposable?.dispose()
        if (mBinding.imChatLayout != null) {
             mBinding.imChatLayout.exitChat()
        }
    }

    /**
     * 选择群成员
     */
    private fun chooseGroupMember() {
        if (mChatInfo.id.isEmpty() || mChatInfo.chatName.isEmpty()) return
        val i = Intent(this, StartGroupMemberSelectActivity::class.java)
        val groupInfo = GroupInfo()
        groupInfo.id = mChatInfo.id
        groupInfo.chatName = mChatInfo.chatName
        i.putExtra("groupInfo", groupInfo)
        startActivityForResult(i, 1)
    }

    /**
     * result 返回结果处理
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * @注 成员选择界面返回的消息
         * */
        if (requestCode == 1 && resultCode == 3) {
            val nameCards = data?.getStringExtra("user_namecard_select")
            val userIds = data?.getStringExtra("user_id_select")
            updateInputText(nameCards, userIds)
        } else if (requestCode == 1000) {
            when (resultCode) {
                /**
                 * @注 用户删除了聊天记录
                 * */
                4 -> listAdapter.setDataSource(null)
                5 -> finish()
                /**
                 * @注 用户在群详情页面删除了会话
                 * */
                6 -> {
                    ConversationManagerKit.getInstance().deleteConversation(mChatInfo.id, mChatInfo.type == 2)
                    finish()
                }
            }
            /**
             * @注 返回群名称
             * */
            val groupName = data?.getStringExtra("group_name")
            if (groupName != null) {
                mBinding.titleTv.text = groupName //设置当前群聊的名称
            }
        } else if (requestCode == 101 && resultCode == 101) {
            //处理转发
            if (data == null) {
                return
            }
            if (mForwardSelectMsgInfos == null || mForwardSelectMsgInfos!!.isEmpty()) {
                return
            }
            // Checked after the null and empty guards, so a forward with nothing selected returns
            // early.
            val select = data.getParcelableArrayListExtra<ConversationBean?>("forward_select_conversation_key")!!
            if (select.isEmpty()) {
                return
            }
            // Each target is sent this copy of the selection, since a success clears the shared list.
            val forwardSelectMsgInfos = ArrayList(mForwardSelectMsgInfos!!)
            for (i in select.indices) {
                val isGroup = select[i].isGroup == 1
                val conversationId = select[i].conversationID
                val conversationName = select[i].title
                val title: String
                // A group chat gets a fixed record title. A one-to-one chat builds "<my
                // name><and><peer>的聊天记录" from the user JSON stored under "User".
                if (mChatInfo.type == 2){ //判断是群聊还是单聊
                    title = "群聊的聊天记录"
                }else{
                    val loginUserJson = SPUtils.getInstance("User").getString("UserInfo")
                    val loginUserInfo = Gson().fromJson(loginUserJson, LoginUserModel::class.java)
                    title = loginUserInfo.name + getString(R.string.and_text) + mChatInfo.chatName + "的聊天记录"
                }
                // Marks the case where the target is the chat being viewed.
                val chatSelf = conversationId != null&&conversationId == mChatInfo.id
                val manager = mBinding.imChatLayout.chatManager
                manager.forwardMessage(forwardSelectMsgInfos, isGroup, conversationId, conversationName, title, mForwardMode, chatSelf, false, object : IUIKitCallBack {
                    override fun onSuccess(data: Any) {
                        DyToast.showShort("已发送")
                        // After the first successful target, the shared selection is cleared; the
                        // targets after it are still sent the copy taken before the loop.
                        mForwardSelectMsgInfos?.clear()
                        listAdapter.clearCheckItem()
                        //调用 sendLastMessage 方法
                        ForwardHelper.getInstance().sendLastMessage(isGroup, conversationId)
                    }

                    override fun onError(module: String, errCode: Int, errMsg: String) {

                    }
                })
            }
        }
    }

    /**
     * 更新输入框内容
     */
    private fun updateInputText(names: String?, ids: String?) {
        // Returns with nothing changed when either side is null or empty. This covers a cancelled
        // member picker, where data or its extras are missing.
        if (names != null && ids != null && names.isNotEmpty() && ids.isNotEmpty()) {
            updateAtUserInfoMap(names, ids)
            val editText = mBinding.imChatLayout.getInputLayout().inputText as TIMMentionEditText
            // Appends displayInputString to whatever is already typed, then moves the caret to the
            // end.
            editText.setText("" + editText.text + displayInputString)
            editText.setSelection(editText.text.length)
        }
    }

    /**
     * 更新@的用户列表
     */
    private var displayInputString: String? = null
    private fun updateAtUserInfoMap(names: String, ids: String) {
        // Reset on every call, because the result is read by updateInputText straight after.
        // atUserInfoMap itself is never cleared here, so earlier mentions stay in it and a
        // repeated name overwrites its id.
        displayInputString = ""
        // The at-all tag is stored as one entry under the whole display name, with no splitting.
        if (ids == V2TIMMessage.V2TIM_AT_ALL_TAG) {
            atUserInfoMap[names] = ids
            displayInputString += names + " " + "@"
        } else {
            val nameList = names.split(" ".toRegex()).toTypedArray()
            val idList = ids.split(" ".toRegex()).toTypedArray()
            // A name with a space splits into extra tokens, so names and ids can differ in count.
            // The loop runs over the shorter list so that idList[j] cannot go out of range. When
            // names are fewer, the pairs still line up by position, so a name split by a space
            // maps to the wrong id.
            if (nameList.size < idList.size) { //极端情况名字有空格ids有可能小于names
                for (j in nameList.indices) {
                    atUserInfoMap[nameList[j]] = idList[j]
                    displayInputString += nameList[j] + " "
                    if (j < idList.size - 1) {
                        displayInputString += "@"
                    }
                }
            } else {
                // Here nameList has at least as many tokens as idList, so nameList[j] is in range.
                // Extra name tokens beyond the id count are dropped.
                for (j in idList.indices) {
                    atUserInfoMap[nameList[j]] = idList[j]
                    displayInputString += nameList[j] + " "
                    if (j < idList.size - 1) {
                        displayInputString += "@"
                    }
                }
            }
        }
        if (displayInputString!!.isNotEmpty()) {
            // Strips the trailing "@ " or "  " and puts back one space. Example: names "Ann Bob",
            // ids "u1 u2" builds "Ann @Bob " and becomes "Ann @Bob". For the at-all tag, "All @"
            // becomes "All ". The "@" typed before the selection already sits in the input, so the
            // first name gets no "@" of its own.
            displayInputString = displayInputString!!.substring(0, displayInputString!!.length - 2) + " "
        }
        (mBinding.imChatLayout.getInputLayout() as IMInputLayout).setAtUserInfoMap(atUserInfoMap)
    }

    override fun sendMessage(msg: MessageInfo?, type: Int, timMessage: V2TIMMessage?) {
        // Type 0 is a normal message sent through the chat layout. Any other type is a custom
        // message sent through IMManager.
        if (type == 0) {
            mBinding.imChatLayout.sendMessage(msg, false)
        } else {
            //通过 IMManager 发送自定义消息
            when {
                mChatInfo.type == 1 -> { //单聊
                    sendCustomMessage(timMessage, mChatInfo.id, null, msg?.extra?.toString())
                }
                else -> { //群聊
                    // For a group, the id is first resolved through a group info query. When the
                    // result is empty or the query fails, nothing is sent.
                    IMManager.getInstance().getGroupsInfo(arrayListOf(mChatInfo.id), object : IRequestCallback<List<V2TIMGroupInfoResult>> {
                        override fun onRequestSuccess(data: List<V2TIMGroupInfoResult>?) {
                            if(!data.isNullOrEmpty()){
                                val groupInfo = data[0].groupInfo
                                sendCustomMessage(timMessage, null, groupInfo.groupID, msg?.extra?.toString())
                            }
                        }

                        override fun onRequestFailed(code: String?, message: String?) {

                        }
                    })
                }
            }
            mBinding.imChatLayout.getInputLayout()

        }
    }


    /**
     * 发送自定义消息
     */
    private fun sendCustomMessage(v2TIMMessage: V2TIMMessage?, userID: String?, groupID: String?, desc: String?) {
        val v2TIMOfflinePushInfo = V2TIMOfflinePushInfo()
        v2TIMOfflinePushInfo.desc = desc
        // The offline push shows the message's text. A null message throws here.
        IMManager.getInstance().sendCustomMessage(v2TIMMessage!!, userID, groupID,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, v2TIMOfflinePushInfo, object : IRequestCallback<V2TIMMessage> {
            override fun onRequestSuccess(t: V2TIMMessage?) {
                //发送成功
            }

            override fun onRequestFailed(code: String?, message: String?) {

            }

        })
    }

    override fun onBackPressed() {
        // State is cleared only on back navigation, not in onDestroy. Leaving through finish()
        // skips the draft save and the helper resets.
        MessageHelper.getInstance().clearDataSource()
        conversationId?.let {
            val sp = SPUtils.getInstance()
            sp.put(it,inputLayout.inputTextStr)
        }
        ConversationHelper.getInstance().setGroupDetail("")
        ConversationHelper.getInstance().setGroupName("")
        ForwardHelper.getInstance().clearData()
        super.onBackPressed()
    }
}
