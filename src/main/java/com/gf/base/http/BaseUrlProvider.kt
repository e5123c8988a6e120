/*
 * Supplies one base address for every service; setting the app.baseUrl system property overrides
 * the build's address without a rebuild.
 */
package com.gf.base.http

import com.gf.base.BuildConfig
import com.h.android.http.UrlProvider

/**
 * Server address for every service: the system property app.baseUrl when set, else BuildConfig.
 */
class BaseUrlProvider : UrlProvider {
    override fun getUrl(): String = System.getProperty("app.baseUrl") ?: BuildConfig.BASE_URL
}
