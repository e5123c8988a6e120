/*
 * Wraps a payload with a message and a status code. Two extensions build this wrapper from any
 * non-null value, with code 200 and "成功" as defaults. One returns the wrapper object and the other
 * returns its Gson JSON string.
 */
package com.gf.base.bean

import com.google.gson.Gson

data class WebResult<T>(
    var message: String = "",//返回信息
    var code: Int = 200,//返回码
    var data: T? = null//返回数据
)

fun <T : Any> T.toWebResult(code: Int = 200, message: String = "成功"): WebResult<T> {
    return WebResult(code = code, message = message, data = this)
}
fun <T : Any> T.toWebResultJson(code: Int = 200, message: String = "成功"): String {
    return Gson().toJson(WebResult(message, code, this))
}
