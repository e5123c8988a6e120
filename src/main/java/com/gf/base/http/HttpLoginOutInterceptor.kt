/*
 * Watches every answer for HTTP 401, then logs the user out and shows the login page, without
 * changing the response the caller gets.
 */
package com.gf.base.http

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.gf.base.router.RouterConfig
import com.gf.base.router.provider.IUserProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * An HTTP 401 answer means the login has expired: the saved user is cleared and the login page
 * opens as a new task. The response still goes on to the caller.
 */
class HttpLoginOutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The request runs first, so only the server's answer decides whether to log out.
        val response = chain.proceed(chain.request())
        if (response.code == 401) {
            // The user provider is looked up through ARouter; if none is registered, the ?. skips
            // the clearing.
            ARouter.getInstance().navigation(IUserProvider::class.java)?.clearUserInfo()
            ARouter.getInstance().build(RouterConfig.UserModule.LOGIN)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation()
        }
        return response
    }
}
