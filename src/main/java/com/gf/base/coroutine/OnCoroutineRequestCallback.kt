/*
 * Hooks a request receiver implements to replace the globally configured callback.
 */
package com.gf.base.coroutine

/**
 * 协程请求回调接口
 */
interface OnCoroutineRequestCallback {
  fun onCoroutineRequestStart()
  fun onCoroutineRequestError(handler: Throwable)
  /**
   * Receives null when the launched job completed normally.
   */
  fun onCoroutineCompletion(handler: Throwable?)
}
