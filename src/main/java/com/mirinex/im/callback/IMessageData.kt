/*
 * Callback that hands over loaded history messages; the list may be null.
 */
package com.mirinex.im.callback

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import java.util.ArrayList

interface IMessageData {
    fun setHistoryMessage(data: ArrayList<MessageInfo>?)
}
