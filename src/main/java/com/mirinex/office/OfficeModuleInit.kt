/*
 * Registers one app-wide callback for failed coroutine requests at module start, which toasts the
 * error's text. It is set only when no callback exists yet.
 */
package com.mirinex.office

import android.app.Application
import com.gf.base.config.IModuleInit
import com.gf.base.coroutine.CoroutineConfig
import com.gf.base.coroutine.OnCoroutineRequestCallback
import com.gf.base.exception.ThrowableConvertUtils
import com.gf.base.util.DyToast
import kotlinx.coroutines.CancellationException

/**
 * The office module's start, run by ModuleLifecycleConfig: its coroutine requests (menu upgrade,
 * clock-in) that give no error handler of their own report a failure through CoroutineConfig.
 */
class OfficeModuleInit : IModuleInit {
    override fun onInitAhead(application: Application?): Boolean {
        if (CoroutineConfig.instance.requestCallback == null) {
            CoroutineConfig.instance.requestCallback = object : OnCoroutineRequestCallback {
                // Start and completion need no action here.
                override fun onCoroutineRequestStart() {}

                override fun onCoroutineRequestError(handler: Throwable) {
                    // Cancellation ends a request when its scope closes and is not shown as an
                    // error.
                    if (handler !is CancellationException) {
                        // When convertThrowable2String gives null, no toast is shown.
                        ThrowableConvertUtils.convertThrowable2String(handler)?.let { DyToast.showShortFail(it) }
                    }
                }

                override fun onCoroutineCompletion(handler: Throwable?) {}
            }
        }
        return false
    }

    override fun onInitAfter(application: Application?): Boolean = false
}
