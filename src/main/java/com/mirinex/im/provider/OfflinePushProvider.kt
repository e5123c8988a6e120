package com.mirinex.im.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IOfflinePushProvider
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig

/** Hands the device's push token to the IM server, so the logged-in user's offline messages are pushed to it. */
@Route(path = RouterConfig.ImModule.IM_PROVIDER)
class OfflinePushProvider : IOfflinePushProvider {
    override fun init(context: Context?) {
    }

    override fun setThirdPushToken(string: String) {
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(V2TIMOfflinePushConfig(0, string), object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }
}
