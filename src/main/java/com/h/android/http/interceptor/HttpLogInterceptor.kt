/*
 * Logs each HTTP exchange on an OkHttp chain: the request is forwarded first, then its URL,
 * headers, body text and the response body are formatted into one HLog.i message. The request body
 * is copied into an okio Buffer. The response body is buffered from its source and read from a
 * clone, so the returned response still holds unread content. Non-successful responses and missing
 * request bodies log as empty strings.
 */
package com.h.android.http.interceptor

import com.h.android.utils.HLog
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource

class HttpLogInterceptor : Interceptor {
    private val UTF8 = "utf-8"
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // Proceeding before logging means nothing is written until a response arrives; if the call
        // throws here, nothing is logged.
        val response: Response = chain.proceed(original)
        //拦截器内读取请求包体或者响应包体，会消耗 IO
        HLog.i(
            java.lang.String.format(
                "...\n请求链接：%s\n请求头：%s\n请求参数：%s\n请求响应%s",
                original.url,
                getRequestHeaders(original),
                getRequestInfo(original),
                getResponseInfo(response)
            )
        )
        return response
    }

    private fun getRequestHeaders(request: Request?): String {
        if (null == request) return ""
        val headers: Headers = request.headers ?: return ""
        return headers.toString()
    }

    /**
     * 获取请求参数信息
     *
     * @param request 请求体
     * @return 请求参数
     */
    private fun getRequestInfo(request: Request?): String {
        var body = ""
        val requestBody: RequestBody = request?.body ?: return body
        try {
            val buf = Buffer()

            val sink: BufferedSink = buf
            // writeTo serialises the body into the local buffer, leaving the request already sent
            // untouched; an IOException leaves body as an empty string.
            requestBody.writeTo(sink)
            val charset = Charset.forName(UTF8)
            body = buf.readString(charset)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return body
    }

    /**
     * 获取响应参数信息
     *
     * @param response 响应对象
     * @return 响应json数据
     */
    private fun getResponseInfo(response: Response?): String {
        var result = ""
        if (null != response) {
            if (response.isSuccessful) {
                val responseBody: ResponseBody? = response.body
                val contentLength = if (responseBody == null) null else responseBody.contentLength()
                var source: BufferedSource? = if (responseBody == null) null else responseBody.source()
                try {
                    if (source != null) {
                        // Requesting Long.MAX_VALUE bytes makes the source load the whole body
                        // into its buffer, stopping at end of stream.
                        source.request(Long.MAX_VALUE) // Buffer the entire body.
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }

                val buffer: Buffer = source!!.buffer
                val charset = Charset.forName(UTF8)
                if (null!=contentLength && contentLength.toLong() == 0L) {

                } else {
                    // Reading a clone leaves the source's buffered bytes in place for whoever
                    // reads response.body later.
                    result = buffer.clone().readString(charset)
                }
            }
        }

        return result
    }

}
