/*
 * Shows short toasts through HToast on the main thread, cancelling the toast held in sigleToast
 * before showing each new one. Null or empty messages are dropped before anything is posted.
 */
package com.gf.base.util

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.h.android.utils.HToast

object DyToast {
    private val handler = Handler(Looper.getMainLooper())
    var sigleToast: Toast? = null
    fun showShort(message: String?) {
        showShort(message, HToast.ToastType.NORMAL)
    }

    fun showShortSuccess(message: String?) {
        showShort(message, HToast.ToastType.SUCCESS)
    }

    fun showShortFail(message: String?) {
        showShort(message, HToast.ToastType.ERROR)
    }

    private fun showShort(message: String?, toastType: HToast.ToastType) {
        if (TextUtils.isEmpty(message)) {
            return
        }
        // Posting to the main looper lets callers on any thread use this and keeps every read and
        // write of sigleToast on one thread.
        handler.post(Runnable {
            if (sigleToast != null) {
                sigleToast!!.cancel()
                sigleToast = null
            }
            if (!TextUtils.isEmpty(message)) {
                sigleToast = HToast.showToast(message!!, toastType)
            }
        })
    }
}
