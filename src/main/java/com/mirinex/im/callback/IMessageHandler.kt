/*
 * Callback for sending a message, with the numeric type and two nullable message forms.
 */
package com.mirinex.im.callback

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

interface IMessageHandler {
    fun sendMessage(msg: MessageInfo?, type: Int, v2Msg: V2TIMMessage?)
}
