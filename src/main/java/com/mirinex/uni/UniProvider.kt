/*
 * Routes the three public openers into one private open, which converts the optional extra data to
 * JSON before calling the SDK. init starts the SDK and pushes its start-up result into sdkState.
 */
package com.mirinex.uni

import android.content.Context
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IUniProvider
import io.dcloud.feature.sdk.DCUniMPSDK
import io.reactivex.subjects.PublishSubject
import org.json.JSONObject

/**
 * Opens uni-app mini programs through the uni-app SDK, which it starts when ARouter first hands it
 * out; the SDK's start-up result goes to subscriptionSDKState.
 */
@Route(path = RouterConfig.UniModel.PROVIDER_UNI)
class UniProvider : IUniProvider {
    /**
     * A PublishSubject replays nothing, so only subscribers already present when the initialize
     * callback fires see its result.
     */
    private val sdkState = PublishSubject.create<Boolean>()

    override fun init(context: Context) {
        DCUniMPSDK.getInstance().initialize(context) { sdkState.onNext(it) }
    }

    override fun subscriptionSDKState(): PublishSubject<Boolean> = sdkState

    override fun routerUniApp(mContext: Context, appid: String, data: HashMap<String, Any>) {
        open(mContext, appid, null, data)
    }

    override fun openUniApp(mContext: Context, appid: String, url: String) {
        open(mContext, appid, url, null)
    }

    override fun openUniApp(mContext: Context, appid: String, data: HashMap<String, Any>, pagePath: String) {
        open(mContext, appid, pagePath, data)
    }

    private fun open(context: Context, appid: String, page: String?, data: Map<String, Any>?) {
        // Any exception is logged and swallowed, so callers get no failure signal.
        try {
            // Null data stays null rather than becoming an empty JSONObject.
            DCUniMPSDK.getInstance().openUniMP(context, appid, page, data?.let { JSONObject(it) })
        } catch (e: Exception) {
            Log.e("UniProvider", "cannot open $appid", e)
        }
    }
}
