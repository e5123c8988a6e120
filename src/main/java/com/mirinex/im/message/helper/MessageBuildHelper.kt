/*
 * Turns an IM message into a CustomMessageBean, which is a view plus where to attach it. It picks
 * a controller from the message's element type, revoke status or group-tip type. Custom elements
 * go to the file-notice controller, and revoked and group-tip messages go to the revoke or tip
 * controllers. Each call creates a new controller, and a null result means nothing extra is shown.
 */
package com.mirinex.im.message.helper

import com.mirinex.im.message.controller.FileNoticeMessageController
import com.mirinex.im.message.controller.MessageController
import com.mirinex.im.message.controller.RevokeMessageController
import com.mirinex.im.message.controller.SystemTripsChangeController
import com.mirinex.im.message.controller.SystemTripsController
import com.mirinex.im.models.CustomMessageBean
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

class MessageBuildHelper private constructor(){

    private val typeMap = HashMap<String, MessageController>()

    fun registerCustomMessageType(type: String, controller: MessageController) {
        typeMap[type] = controller
    }

    /**
     * Every custom-element message goes to the file-notice controller, whatever its payload. Any
     * other element type returns null.
     */
    fun buildCustomMessage(info: MessageInfo): CustomMessageBean? {
        if (info.timMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            // 文件通知类型消息
            return FileNoticeMessageController().build(info)
        }
        return null
    }

    /**
     * Revoke status is checked first, so a revoked group tip is built as a revoke notice rather
     * than a tip.
     */
    fun buildSystemMessage(info: MessageInfo): CustomMessageBean? {
        // 撤回消息
        if (info.status === MessageInfo.MSG_STATUS_REVOKE) {
            return RevokeMessageController().build(info)
        }
        // 系统消息
        return if (info.timMessage.elemType === V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
            // 群提示类型
            when (info.timMessage.groupTipsElem.type) {
                // Group tip types 1, 2, 3, 4, 5 and 6 share one controller; 7 gets the change
                // controller; any other type yields null and nothing is added.
                1, 2, 3, 4, 5, 6
                ->{
                    SystemTripsController().build(info)
                }
                7 ->{
                    SystemTripsChangeController().build(info)
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }
    }

    companion object{

        var instance:MessageBuildHelper= MessageBuildHelper()
    }

}
