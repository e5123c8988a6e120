package com.mirinex.im.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mirinex.im.databinding.ImItemConversationBinding
import com.mirinex.im.message.helper.SystemTripHelper
import com.tencent.imsdk.v2.V2TIMMessageManager
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.IConversationAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import java.util.Date

/**
 * The IM tab's conversation rows (im_item_conversation): head, name, group tag, last message or
 * draft, time, unread count (a plain dot for a muted group), pin mark and read state; swiping
 * shows the delete button.
 */
class ConversationAdapter : IConversationAdapter<ConversationAdapter.Holder>() {
    class Holder(val binding: ImItemConversationBinding) : RecyclerView.ViewHolder(binding.root)

    var data: List<ConversationInfo> = emptyList()
        private set
    private var onItemClick: ((Int, ConversationInfo) -> Unit)? = null

    fun setOnItemClickListener(listener: (position: Int, info: ConversationInfo) -> Unit) {
        onItemClick = listener
    }

    override fun setDataSource(conversations: List<ConversationInfo>) {
        data = conversations
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ImItemConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = data[position]
        val b = holder.binding
        b.conversationIcon.setConversation(item)
        b.conversationName.text = item.title
        b.conversationType.visibility = if (item.isGroup) View.VISIBLE else View.GONE
        val inner = item.id.startsWith("GROUP")
        b.conversationType.text = if (inner) "内部" else "部门"
        b.conversationType.setTextColor(Color.parseColor(if (inner) "#00B478" else "#A3621C"))
        b.conversationType.delegate.strokeColor = Color.parseColor(if (inner) "#00B478" else "#A3621C")
        b.conversationMessage.text = lastMessageText(item)
        b.conversationTime.text = if (item.lastMessageTime > 0) DateTimeUtil.getTimeFormatText(Date(item.lastMessageTime * 1000)) else ""
        val muted = item.recvOpt != V2TIMMessageManager.V2TIM_RECEIVE_MESSAGE
        b.conversationQuietIcon.visibility = if (muted) View.VISIBLE else View.GONE
        b.conversationQuietDot.visibility = if (muted && item.unRead > 0) View.VISIBLE else View.GONE
        b.conversationDot.visibility = if (!muted && item.unRead > 0) View.VISIBLE else View.GONE
        b.conversationDot.text = if (item.unRead > 99) "99+" else item.unRead.toString()
        b.imConversationTop.visibility = if (item.isTop) View.VISIBLE else View.GONE
        val last = item.lastMessage
        val ownSent = last != null && last.isSelf && !item.isGroup && last.status == MessageInfo.MSG_STATUS_SEND_SUCCESS
        b.conversationReadStateLayout.visibility = if (ownSent) View.VISIBLE else View.GONE
        b.conversationReadState.text = if (last?.isPeerRead == true) "已读" else "未读"
        b.messageStatusIv.visibility = if (last?.status == MessageInfo.MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE
        b.conversationRoot.setOnClickListener { onItemClick?.invoke(holder.bindingAdapterPosition, item) }
        b.conversationDel.setOnClickListener {
            b.conversationRootLayout.smoothClose()
            ConversationManagerKit.getInstance().deleteConversation(holder.bindingAdapterPosition, item)
        }
    }

    private fun lastMessageText(item: ConversationInfo): CharSequence {
        if (!item.draftText.isNullOrEmpty()) return "[草稿]${item.draftText}"
        val last = item.lastMessage ?: return ""
        return when {
            last.status == MessageInfo.MSG_STATUS_REVOKE -> if (last.isSelf) "你撤回了一条消息" else "对方撤回了一条消息"
            last.msgType == MessageInfo.MSG_TYPE_TIPS -> SystemTripHelper.getInstance().getSystemTrip(last)
            else -> last.extra?.toString() ?: ""
        }
    }
}
