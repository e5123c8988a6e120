/*
 * Writes log lines under one fixed tag. It drops null or empty text, and drops everything when
 * HAndroid.isDebug() returns false.
 */
package com.h.android.utils

import android.text.TextUtils
import android.util.Log
import com.h.android.HAndroid

object HLog {
    private val TAG: String = "com.example.app"
    fun e(text: String?) {
        if (TextUtils.isEmpty(text)) return
        if(!HAndroid.isDebug()) return
        // The !! cannot fail here, because isEmpty returning false rules out null.
        Log.e(TAG, text!!)
    }

    fun w(text: String?) {
        if (TextUtils.isEmpty(text)) return
        if(!HAndroid.isDebug()) return
        Log.w(TAG, text!!)
    }

    fun d(text: String?) {
        if (TextUtils.isEmpty(text)) return
        if(!HAndroid.isDebug()) return
        Log.d(TAG, text!!)
    }

    fun i(text: String?) {
        if (TextUtils.isEmpty(text)) return
        if(!HAndroid.isDebug()) return
        Log.i(TAG, text!!)
    }
}
