/*
 * Reply view with an integer code, retry flag and nullable data.
 */
package com.gf.base.model

interface UserCenterResponseListener<T> {
    val isSuccess: Boolean
    val isRetry: Boolean
    val error: String
    val code: Int
    val data: T?

}
