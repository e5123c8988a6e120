package com.h.android.utils

import android.content.Context

object ScreenUtils {
    /** Screen width in pixels. */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
