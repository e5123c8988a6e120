package com.mirinex.im

import android.app.Application
import com.gf.base.config.IModuleInit
import com.mirinex.im.notify.MessageNotification
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IMEventListener
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

/** Starts TUIKit (and with it the IM SDK) for the app; messages that arrive for the user are notified. */
class ImModuleInit : IModuleInit {
    override fun onInitAhead(application: Application?): Boolean {
        application ?: return false
        TUIKit.init(application, SDK_APP_ID, TUIKitConfigs.getConfigs())
        TUIKit.addIMEventListener(object : IMEventListener {
            override fun onNewMessage(msg: V2TIMMessage?) {
                msg?.let { MessageNotification.getInstance().notify(it) }
            }
        })
        return false
    }

    override fun onInitAfter(application: Application?): Boolean = false

    companion object {
        /** The IM application's ID (the stand-in serves any). */
        const val SDK_APP_ID = 0
    }
}
