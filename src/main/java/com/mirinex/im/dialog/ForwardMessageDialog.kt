/*
 * Shows a confirmation dialog before forwarding the messages held by ForwardHelper to one chosen
 * conversation. initView fills in the target's name and avatar and a preview: a single message
 * gets a summary based on its type, while several get a count or a merged-history title depending
 * on forwardMode. Tapping the content area swaps to a list of every pending message, and tapping
 * forwardToTv swaps back. Confirm wraps the target in a ConversationBean list, stores the typed
 * reason in ForwardHelper.saveMsg, and finishes the host activity with result code 101.
 */
package com.mirinex.im.dialog

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirinex.im.R
import com.mirinex.im.databinding.ImDialogForwardMessageBinding
import com.mirinex.im.message.helper.ConversationHelper
import com.mirinex.im.ui.forward.ForwardHelper
import com.mirinex.im.ui.forward.adapter.IMForwardChooseListAdapter
import com.gf.base.dialog.BaseDialogFragment
import com.gf.base.model.LoginUserModel
import com.google.gson.Gson
import com.luck.picture.lib.tools.SPUtils
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.forward.base.ConversationBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class ForwardMessageDialog : BaseDialogFragment(){
    companion object{
        /**
         * This is the only place conversation gets set; a dialog built with the plain constructor
         * keeps it null, so initView returns early and confirm does nothing.
         */
        fun getInstance(conversationInfo: ConversationInfo):ForwardMessageDialog{
            val forwardMessageDialog = ForwardMessageDialog()
            forwardMessageDialog.conversation = conversationInfo
            return forwardMessageDialog
        }
    }
    private var conversation: ConversationInfo?=null
    /**
     * The cast only holds while getLayoutId returns the layout this binding class was generated
     * from.
     */
    val binding by lazy {
        rootBinding as ImDialogForwardMessageBinding
    }

    override fun getLayoutId(): Int {
        return R.layout.im_dialog_forward_message
    }

    override fun initEvent(savedInstanceState: Bundle?) {
        super.initEvent(savedInstanceState)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            if (activity == null || conversation == null) return@setOnClickListener
            val conversationBeans = arrayListOf<ConversationBean>()
            // The group flag is sent as 1 for a group and 0 otherwise; id and title are read
            // through safe calls and may be null.
            conversationBeans.add(
                ConversationBean(
                    conversation?.id,
                    if (conversation?.isGroup == true) 1 else 0,
                    conversation?.title
                )
            )
            val intent = Intent()
            // The receiver of the result finds the single-entry list under this key.
            intent.putParcelableArrayListExtra(
                "forward_select_conversation_key",
                conversationBeans
            )
            // The reason goes onto the shared ForwardHelper before the activity finishes, so it is
            // already set when the result is handled; an empty field stores an empty string.
            ForwardHelper.getInstance().saveMsg = binding.etReason.text.toString()
            activity?.setResult(101, intent)
            activity?.finish()

        }
        binding.contentLayout.setOnClickListener {
            binding.forwardDialogContent.visibility= View.GONE
            binding.forwardDialogDetail.visibility= View.VISIBLE
            // A new adapter is built on every tap from the current forwardMessage list, and this
            // is the only place the lateinit field is assigned.
            forwardAdapter = IMForwardChooseListAdapter().apply {
                this.setList(ForwardHelper.getInstance().forwardMessage)
            }
            binding.dialogContentView.adapter = forwardAdapter
        }
        binding.forwardToTv.setOnClickListener {
            binding.forwardDialogContent.visibility= View.VISIBLE
            binding.forwardDialogDetail.visibility= View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without a target, even the layout manager is skipped and the dialog stays blank.
        if (conversation == null) return
        binding.userNameTv.text = conversation?.title
        binding.userFaceImg.setConversation(conversation)
        binding.dialogContentView.layoutManager = LinearLayoutManager(context)
        val msgData = ForwardHelper.getInstance().forwardMessage
        // A null or empty message list leaves the preview area blank.
        if (msgData.isNullOrEmpty()) return
        val msg = msgData[0]
        // The arrow is shown only when there are several messages; the content area still opens
        // the detail list either way.
        if (msgData.size == 1) {
            binding.contentArrowImg.visibility = View.GONE
            handlerMsgOne(msg)
        } else {
            binding.contentArrowImg.visibility = View.VISIBLE
            handlerMsgMany(msgData)
        }
    }

    private lateinit var forwardAdapter: IMForwardChooseListAdapter
    private fun handlerMsgOne(msg: MessageInfo) {
        val msgType = msg.msgType
        // Type 32 shows only the image view, and every other type shows only the text view.
        binding.msgContentTv.visibility = if (msgType == 32) View.GONE else View.VISIBLE
        binding.msgContentImg.visibility = if (msgType == 32) View.VISIBLE else View.GONE
        // Types without a branch here leave msgContentTv with whatever text the layout gives it.
        when (msgType) {
            32 -> {
                //图片
                GlideEngine.loadCornerImage(binding.msgContentImg, msg.dataPath, null,
                    10f, R.mipmap.msg_default_img)
            }
            80 -> {
                //文件
                val fileElem = msg.timMessage?.fileElem
                // If the element is missing, the text is left unchanged rather than cleared.
                if (fileElem != null) {
                    binding.msgContentTv.text = "[文件]"+fileElem.fileName
                }
            }
            129 -> {
                //聊天记录
                val mergerElem = msg.timMessage?.mergerElem
                if (mergerElem != null) {
                    binding.msgContentTv.text = "[聊天记录]"+mergerElem.title+"聊天记录"
                }
            }
            96 -> {
                //地址
                val locationElem = msg.timMessage?.locationElem
                if (locationElem != null) {
                    binding.msgContentTv.text = "[位置]"+locationElem.desc
                }
            }
            64 -> {
                //视频
                binding.msgContentTv.text = "[视频]"
            }
            // Plain text comes from extra, and a null extra becomes an empty string.
            0 -> {
                //文本
                binding.msgContentTv.text = msg.extra?.toString()?:""
            }
        }
    }
    private fun handlerMsgMany(msgData: List<MessageInfo>) {
        //逐条转发
        if (ForwardHelper.getInstance().forwardMode == 0) {
            binding.msgContentTv.text = "[逐条转发]共${msgData.size}条消息"
            binding.forwardToTv.text = "共${msgData.size}条消息"
        } else {
            //合并转发
            val conversationInfo = ConversationHelper.getInstance().conversationInfo
            if (conversationInfo?.isGroup == true){
                binding.msgContentTv.text = "[合并转发]群聊的聊天记录"
                binding.forwardToTv.text = "群聊的聊天记录"
            }else{
                // In a one-to-one chat, the logged-in user is read as JSON from the "User"
                // preferences, and the other party's title is joined with that user's name.
                val info = SPUtils.getInstance("User").getString("UserInfo")
                val userInfo = Gson().fromJson(info, LoginUserModel::class.java)
                binding.msgContentTv.text = "[合并转发]"+ConversationHelper.getInstance().conversationInfo?.title+"和"+userInfo.name+"的聊天记录"
                binding.forwardToTv.text = ConversationHelper.getInstance().conversationInfo?.title+"和"+userInfo.name+"的聊天记录"
            }
        }

    }
}
