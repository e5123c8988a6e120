/*
 * Converts dp to px; adding 0.5 before truncating rounds to nearest, e.g. 10dp at density 2.75
 * gives 27.5 + 0.5, so 28.
 */
package com.gf.base.util

import android.content.Context

object DensityUtil {
    fun dip2px(dpValue: Float, context: Context): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
}
