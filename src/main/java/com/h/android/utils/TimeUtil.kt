/*
 * Formats epoch-millisecond timestamps as text using a pattern the caller gives.
 */
package com.h.android.utils

import java.text.SimpleDateFormat
import java.util.Date

/**
 * desc: 时间转换工具
 */
class TimeUtil {

    /**
     * 按指定格式将时间戳转化为字符串，失败时返回空串
     */
    fun getTimeStr(timeStamp: Long, format: String): String {
        var date: String = ""
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException, so the method
        // returns an empty string.
        try {
            val sf = SimpleDateFormat(format)
            date = sf.format(Date(timeStamp))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }
}
