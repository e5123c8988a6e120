/*
 * Draws custom chat messages: MessageBuildHelper builds a wrapper for each message, and its
 * addViewType decides whether the view goes inside the message content area or fills the whole
 * item row.
 */
package com.mirinex.im.message

import com.mirinex.im.message.helper.MessageBuildHelper
import com.mirinex.im.models.CustomAddType
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

/**
 * 自定义消息加载监听
 */
class CustomMessageDrawListener : IOnCustomMessageDrawListener {
    override fun onDraw(parent: ICustomMessageViewGroup, info: MessageInfo, position: Int) {
        val baseCustomMessage =
            MessageBuildHelper.instance.buildCustomMessage(info)
        // If buildCustomMessage returns null, this test is false, so the else branch passes a null
        // view to addMessageItemView.
        if (baseCustomMessage?.addViewType == CustomAddType.ADD_MESSAGE_CONTENT_VIEW) {
            //自定义消息添加在内容区域
            parent.addMessageContentView(baseCustomMessage.contentView)
        } else {
            //自定义消息添加在外层整个区域
            parent.addMessageItemView(baseCustomMessage?.contentView)
        }
    }
}
