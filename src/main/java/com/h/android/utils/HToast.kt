package com.h.android.utils

import android.widget.Toast
import com.h.android.HAndroid

object HToast {
    enum class ToastType { NORMAL, SUCCESS, ERROR }

    /** Shows a short toast on the application context and returns it, so the caller can cancel it. */
    fun showToast(message: String, toastType: ToastType): Toast =
        Toast.makeText(HAndroid.application, message, Toast.LENGTH_SHORT).apply { show() }
}
