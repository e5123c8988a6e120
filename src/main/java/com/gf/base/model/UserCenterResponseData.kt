/*
 * Gson-filled reply with an integer code, nullable data, a retry flag and a success flag; the
 * private message surfaces as error, empty when absent.
 */
package com.gf.base.model

import com.google.gson.annotations.SerializedName

open class UserCenterResponseData<T> : UserCenterResponseListener<T> {
    /**
     * 返回码
     */
    override val code = 0

    /**
     * 返回数据对象
     */
    override val data: T? = null
    private var message: String? = null

    /**
     * 是否可重试
     */
    @SerializedName("retry")
    override val isRetry = false

    /**
     * 请求成功
     */
    @SerializedName("success")
    override val isSuccess = false

    override val error: String
        get() = message ?: ""
}
