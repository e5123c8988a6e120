/*
 * Wraps an API reply of code, data, message and success flag, with Gson filling private fields
 * that ResponseListener exposes, giving empty strings for null text.
 */
package com.gf.base.model

import com.google.gson.annotations.SerializedName

open class ResponseData<T> : ResponseListener<T> {
    /**
     * OK状态
     */
    @SerializedName("code")
    private val codeField: String? = null
    /**
     * 返回数据对象
     */
    @SerializedName("data")
    private val dataField: T? = null
    var message: String? = null

    /**
     * 请求成功
     */
    @SerializedName("success")
    private val successField = false

    override val error: String
        get() = message ?: ""
    override val code: String
        get() = codeField ?: ""
    /**
     * Throws if the reply carried no data.
     */
    override val data: T
        get() = dataField!!
    override val isSuccess: Boolean
        get() = successField
}
