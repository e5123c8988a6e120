/*
 * RxJava mapping step that unwraps a reply's data when its code is exactly "ok", and otherwise
 * throws with its error text.
 */
package com.gf.base.model

import android.text.TextUtils
import io.reactivex.functions.Function

class ResponseFunction<T> : Function<ResponseListener<T>, T> {
    private val SUCCESS_CODE = "ok"

    @Throws(NoSuchFieldException::class)
    override fun apply(t: ResponseListener<T>): T {
        return if (TextUtils.equals(SUCCESS_CODE, t.code)) {
            t.data
        } else {
            throw NoSuchFieldException(t.error)
        }
    }
}
