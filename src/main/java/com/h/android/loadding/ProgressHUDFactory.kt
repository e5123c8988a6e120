package com.h.android.loadding

import androidx.lifecycle.LifecycleOwner

object ProgressHUDFactory {
    /**
     * Makes the HUD that HAndroid.bindToProgressHud shows; null shows nothing.
     */
    interface ProgressHUDProvider {
        fun onCreateProgressHUD(lifecycleOwner: LifecycleOwner): ProgressListener?
    }
}
