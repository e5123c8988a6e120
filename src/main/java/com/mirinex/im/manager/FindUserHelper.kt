package com.mirinex.im.manager

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import io.reactivex.subjects.PublishSubject

/**
 * Hands the open chat a group-tip message whose operator the user picked; the chat mentions that
 * member (its groupTipsElem.opMember).
 */
class FindUserHelper private constructor() {
    val subject: PublishSubject<MessageInfo> = PublishSubject.create()

    companion object {
        private val instance = FindUserHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
