/*
 * Turns every outcome of a request into one shape. awaitNet returns the successful ResponseData or
 * null, and errorHandle maps each failure to a ServerException for the handlers.
 */
package com.mirinex.office.net

import com.gf.base.model.ResponseData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.HttpException

/**
 * Awaits a response and hands back the successful one; a refusal or a failed request gives null,
 * after it was reported to customErrorHandle (code, message) and to handle (on a ServerException,
 * with the code). Cancellation passes on.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Deferred<ResponseData<out T>>.awaitNet(
    customErrorHandle: ((code: Int, msg: String) -> Unit)? = null,
    handle: (ServerException.(code: Int) -> Unit)? = null
): ResponseData<T>? = try {
    val res = await() as ResponseData<T>
    // A code that isn't a number, say "E1", becomes -1.
    if (!res.isSuccess) throw ServerException(res.code.toIntOrNull() ?: -1, res.error)
    res
} catch (e: Throwable) {
    // Rethrown so that cancellation still ends the calling coroutine instead of being reported.
    if (e is CancellationException) throw e
    errorHandle(e) { code ->
        customErrorHandle?.invoke(code, message ?: "")
        handle?.invoke(this, code)
    }
    null
}

/**
 * Turns a failure into a ServerException for block: the server's code and message, the HTTP status,
 * -1 for no answer, and code 0 for a cancelled request (nothing to tell the user).
 */
fun errorHandle(t: Throwable, block: ServerException.(code: Int) -> Unit) {
    val e = when (t) {
        is ServerException -> t
        is CancellationException -> ServerException(0, "")
        is HttpException -> ServerException(t.code(), "网络请求失败（${t.code()}）")
        else -> ServerException(-1, t.message ?: "网络连接失败")
    }
    // block runs with e as receiver and e's code as argument, e.g. 404 for an HTTP 404.
    e.block(e.code)
}
