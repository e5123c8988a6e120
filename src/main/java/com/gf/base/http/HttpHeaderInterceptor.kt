/*
 * Adds auth and company headers to each outgoing request from what the login saved in the "User"
 * preferences. Both are read afresh on every call, so a new login or company choice applies to the
 * next request.
 */
package com.gf.base.http

import com.blankj.utilcode.util.SPUtils
import com.gf.base.model.Company
import com.gf.base.model.LoginUserModel
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the saved login token (under the header name the login returned) and the chosen
 * company's header to every request. Both are read from the "User" preferences, where the login
 * keeps them.
 */
class HttpHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val sp = SPUtils.getInstance("User")
        // A missing or blank "UserInfo" entry leaves user null, so the request goes out without a
        // token header.
        val user = sp.getString("UserInfo", null)
            ?.takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, LoginUserModel::class.java) }
        val tokenHeader = user?.tokenHeader
        val token = user?.token
        if (!tokenHeader.isNullOrBlank() && !token.isNullOrBlank()) {
            // header() replaces any header of the same name already on the request rather than
            // adding a second one.
            builder.header(tokenHeader, token)
        }
        // A separately saved "Company" wins over the company inside the user record; with neither,
        // or with an empty header value, no company header is added.
        val company = sp.getString("Company", null)
            ?.takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, Company::class.java) }
            ?: user?.company
        if (company != null && company.headerValue.isNotEmpty()) {
            builder.header(company.headerKey, company.headerValue)
        }
        return chain.proceed(builder.build())
    }
}
