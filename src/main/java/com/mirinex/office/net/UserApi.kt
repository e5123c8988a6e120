/*
 * Declares a single GET for the user's photo and name, which Gson maps into BaseUserInfo. The
 * annotations name the base URL provider and the request interceptors.
 */
package com.mirinex.office.net

import com.gf.base.http.HttpHeaderInterceptor
import com.gf.base.http.HttpLoginOutInterceptor
import com.gf.base.model.ResponseData
import com.google.gson.annotations.SerializedName
import com.h.android.http.annotation.Interceptor
import com.h.android.http.interceptor.BaseUrlProvider
import com.h.android.http.interceptor.HttpLogInterceptor
import retrofit2.http.GET

/** The logged-in user as the clock-in screen shows them. */
@BaseUrlProvider(com.gf.base.http.BaseUrlProvider::class)
@Interceptor(value = [HttpHeaderInterceptor::class, HttpLogInterceptor::class, HttpLoginOutInterceptor::class])
interface UserApi {
    /**
     * Takes no parameters; the path is resolved against the provider's base URL.
     */
    @GET("hsh-mirinex/api/dy/user/findUserByMobile")
    suspend fun getBaseUserInfo(): ResponseData<BaseUserInfo>
}

data class BaseUserInfo(
    @SerializedName("headPortrait") var imgUrl: String? = null,
    @SerializedName("name") var userName: String? = null
)
