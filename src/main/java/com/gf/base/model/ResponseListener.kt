/*
 * Read-only view of an API reply's success flag, error, code and data.
 */
package com.gf.base.model

interface ResponseListener<T> {
    val isSuccess: Boolean
    val error: String
    val code: String
    val data: T
}
