/*
 * Parses nullable strings leniently. Null, blank or unparsable input gives zero instead of
 * throwing, and parse failures are printed. For example, " 12" fails parseInt because of the space
 * and returns 0.
 */
package com.gf.base.ext

fun String?.opt2Int(): Int {
    return if (this == null || this.isBlank()) {
        0
    } else {
        try {
            Integer.parseInt(this)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
}

fun String?.opt2Double(): Double {
    return if (this == null || this.isBlank()) {
        0.00
    } else {
        try {
            java.lang.Double.parseDouble(this)
        } catch (e: Exception) {
            e.printStackTrace()
            0.00
        }
    }
}
