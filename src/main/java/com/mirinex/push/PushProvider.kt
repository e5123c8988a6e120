/*
 * Registers this device with TPNS using the application context saved by init, logs each
 * registration result, and keeps the badge count in memory. init must run before registerPush or
 * unregisterPush, because context is lateinit and reading it earlier throws.
 */
package com.mirinex.push

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IPushProvider
import com.google.gson.JsonParser
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushManager

/**
 * Push through TPNS. A notification opened from an offline IM message carries the sender's push
 * ext (JSON {"entity": OfflineMessageBean}) in the "ext" extra; parsStartIntent hands back the
 * entity's JSON, or "" for any other launch.
 */
@Route(path = RouterConfig.Push.PROVIDER_PUSH)
class PushProvider : IPushProvider {
    private val TAG = "PushProvider"
    private lateinit var context: Context

    /** Badge number last set; launchers take it from the app's notifications. */
    var badgeNum = 0
        /**
         * The setters below only store the number in this field.
         */
        private set

    override fun init(context: Context) {
        // Keeping the application context means no activity is held by this provider.
        this.context = context.applicationContext
    }

    override fun parsStartIntent(context: Context, intent: Intent): String {
        // The ext extra may arrive as text or as UTF-8 bytes; any other type, or no extras at all,
        // gives "".
        val ext = when (val value = intent.extras?.get("ext")) {
            is String -> value
            is ByteArray -> String(value, Charsets.UTF_8)
            else -> return ""
        }
        return try {
            // A missing entity key gives "", and an entity that is present comes back as its JSON
            // text; for example, {"entity":{"a":1}} gives {"a":1}.
            JsonParser.parseString(ext).asJsonObject.get("entity")?.toString() ?: ""
        } catch (e: Exception) {
            Log.e(TAG, "bad push ext: $ext", e)
            ""
        }
    }

    override fun setBadgeNum(context: Context, num: Int) {
        badgeNum = num
    }

    override fun resetBadgeNum(context: Context) {
        badgeNum = 0
    }

    /**
     * Clears every notification this app has shown, not only push ones.
     */
    override fun cancelAllNotify(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
    }

    override fun registerPush() {
        XGPushManager.registerPush(context, logResult("registerPush"))
    }

    override fun unregisterPush() {
        XGPushManager.unregisterPush(context, logResult("unregisterPush"))
    }

    /**
     * A fresh callback is made for each call and tagged with the action, so the log says which
     * request finished.
     */
    private fun logResult(action: String) = object : XGIOperateCallback {
        override fun onSuccess(data: Any?, flag: Int) {
            Log.d(TAG, "$action succeeded, token: $data")
        }

        override fun onFail(data: Any?, errCode: Int, msg: String?) {
            Log.e(TAG, "$action failed: $errCode $msg")
        }
    }
}
