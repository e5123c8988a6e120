/*
 * Each service is built on first access and reused afterwards; lazy's default mode makes that
 * first build thread-safe.
 */
package com.mirinex.office.net

import com.h.android.http.HApiManager

/** The office part's coroutine services, built once by HApiManager from their annotations. */
object RequestUtil {
    val officeApi: OfficeService by lazy { HApiManager.getInstance().getApiService(OfficeService::class.java) }
    val userApi: UserApi by lazy { HApiManager.getInstance().getApiService(UserApi::class.java) }
}
