/*
 * Reports errors from an Rx error callback as a short toast over the top activity, then hides the
 * loading indicator. For an HTTP error it reads the error body as UTF-8 and tries to parse it as
 * ResponseData so that the server's message can be shown. If that fails, it uses a message chosen
 * from the exception type. A NoSuchFieldException goes straight to the type-based message, any
 * other throwable shows no toast, and the loading indicator is hidden in every case.
 */
package com.gf.base.exception

import android.util.Log
import android.widget.Toast
import com.gf.base.helper.dismissLoading
import com.gf.base.model.ResponseData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.h.android.HAndroid
import io.reactivex.functions.Consumer
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.InputStreamReader
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import javax.net.ssl.SSLException
import retrofit2.HttpException

class ResponseNoDataException : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (t) {
            is HttpException -> {
                // The buffer is cloned so that reading it does not use up the error body. A
                // missing response or error body makes this null.
                val responseBody = t.response()?.errorBody()?.source()?.buffer()?.clone()?.readString(
                        Charset.forName("UTF-8")
                )
                // runCatching turns malformed JSON into null, and Gson also gives null for a null
                // string, so either case falls back to the type-based message below.
                val r = runCatching { Gson().fromJson<ResponseData<*>>(responseBody, object : TypeToken<ResponseData<*>>() {}.type) }.getOrNull()
                // A parsed body with a null message still falls back, and for HttpException that
                // fallback is its localizedMessage.
                Toast.makeText(HAndroid.getActivityStackProvider().getTopActivity(), r?.message ?: convertExceptionMessage(t), Toast.LENGTH_SHORT).show()
            }
            is NoSuchFieldException -> {
                Toast.makeText(HAndroid.getActivityStackProvider().getTopActivity(), convertExceptionMessage(t), Toast.LENGTH_SHORT).show()
            }
        }
        dismissLoading()
    }

    private val oppo = "ro.build.version.opporom"

    /**
     * Runs the getprop shell command and returns the first line it prints. It returns null when
     * the command prints nothing or reading throws an IOException, which is logged.
     */
    fun getProp(name: String): String? {
        var input: BufferedReader? = null
        try {
            Runtime.getRuntime().exec("getprop $name")?.apply {
                input = BufferedReader(
                        InputStreamReader(this.inputStream),
                        1024
                )
                return input?.readLine()
                        .apply {
                            input?.close()
                        }
            }
        } catch (ex: IOException) {
            Log.e("test", "Unable to read prop $name", ex)
        } finally {
            if (input != null) {
                try {
                    input!!.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
        return null
    }

    /**
     * Maps an exception type to a fixed user-facing message. ConnectException is a subclass of
     * SocketException, so its branch must stay above the SocketException one or it would show
     * "服务器无响应".
     */
    private fun convertExceptionMessage(e: Throwable): String {
        return when (e) {
            is HttpException -> {
                //HTTP错误
                e.localizedMessage
            }
            is UnknownHostException -> {
                //无法连接到服务器
                "无法连接到服务器"
            }
            is SocketTimeoutException -> {
                //连接超时
                "链接超时"
            }
            is ConnectException -> {
                "链接失败"
            }
            is SocketException, is EOFException -> {
                //无响应
                "服务器无响应"
            }
            is IllegalArgumentException -> {
                //参数错误
                "参数错误"
            }
            is SSLException -> {
                //Cerificate Exception
                "证书错误"
            }
            is NullPointerException -> {
                "数据为空"
            }
            else -> {
                // A throwable with no message yields the literal text "null" here.
                e.message.toString()
            }
        }
    }
}
