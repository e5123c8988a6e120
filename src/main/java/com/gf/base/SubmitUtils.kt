/*
 * Fixed base string for building a promise page address.
 */
package com.gf.base

/**
 * H5 page addresses; the promise id is appended to MANY_PROMISE.
 */
object SubmitUtils {
    const val MANY_PROMISE = "http://portal.example/manyPromise.html?id="
}
