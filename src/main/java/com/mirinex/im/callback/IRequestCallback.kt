package com.mirinex.im.callback

/**
 * Generic result callback used by ImHandler; failures carry a string code, not an int.
 */
interface IRequestCallback<in T> {

    /**
     * 请求成功
     *
     * @param t 请求的返回数据
     */
    fun onRequestSuccess(t: T?)

    /**
     * 请求失败
     *
     * @param code 错误码
     * @param message 错误信息
     */
    fun onRequestFailed(code: String?, message: String?)
}
