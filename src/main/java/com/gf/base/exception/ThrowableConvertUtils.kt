/*
 * Returns the throwable's message unchanged, or null when it has none.
 */
package com.gf.base.exception

object ThrowableConvertUtils {
    fun convertThrowable2String(t: Throwable): String? {

        return t.message
    }
}
