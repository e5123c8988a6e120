/*
 * Intercepts every ARouter navigation. Only a postcard whose path equals
 * RouterConfig.FlutterModel.MAIN is changed, and only when its JSON "route" extra has no
 * "userInfo" key. In that case, injectUserInfo gets the user from IUserProvider, and addParam
 * parses the route again, adds userInfo and a fixed globalInfo map, and writes it back as JSON.
 * Every branch of process calls callback.onContinue once, so navigation is never blocked.
 */
package com.gf.base.router.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.base.model.LoginUserModel
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IUserProvider
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject

/**
 * ARouter runs interceptors in priority order, and this one is registered at priority 1.
 */
@Interceptor(priority = 1)
class FlutterInterceptor : IInterceptor {
    private var mContext: Context? = null

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (RouterConfig.FlutterModel.MAIN == postcard.path) {
            val route = postcard.extras.getString("route")
            val routeMap: Map<String, Any?> = Gson().fromJson(route, object : TypeToken<Map<String, Any?>>() {}.type)
            // The check is on key presence, so a "userInfo" key that is present but null skips
            // injection.
            if (!routeMap.containsKey("userInfo")) {
                injectUserInfo(postcard, callback)
            } else {
                callback.onContinue(postcard)
            }
        } else {
            callback.onContinue(postcard)
        }
    }

    override fun init(context: Context) {
        mContext = context
    }

    private fun injectUserInfo(postcard: Postcard, callback: InterceptorCallback) {
        // The user comes from the IUserProvider service and is written under "userInfo".
        var user = ARouter.getInstance().navigation(IUserProvider::class.java).userInfo
        callback.onContinue(addParam(postcard, user))
    }

    @Throws(JSONException::class)
    fun jsonToMap(json: JSONObject): Map<String, Any> {
        val map: MutableMap<String, Any> = HashMap()
        val keys: Iterator<*> = json.keys()
        while (keys.hasNext()) {
            val key = keys.next() as String
            val value = json.get(key)
            map[key] = value
        }
        return map
    }

    private fun addParam(mPostcard: Postcard, user: LoginUserModel?): Postcard {
        val route = mPostcard.extras.getString("route")
        // Gson decodes untyped JSON numbers as Double, so a route value of 3 is written back as
        // 3.0 when the map is serialised below.
        val routeMap: MutableMap<String, Any?> = Gson().fromJson(route, object : TypeToken<Map<String, Any?>>() {}.type)
        routeMap["userInfo"] = user
        // The values are fixed, and any existing globalInfo entry in the route is replaced.
        routeMap["globalInfo"] = mapOf("runEnvironment" to "RELEASE", "versionName" to "2.2.9", "versionCode" to "1120220616")
        // The serialised map replaces the old "route" string on the same postcard, which is then
        // returned.
        mPostcard.withString("route", Gson().toJson(routeMap))
        return mPostcard
    }


}
