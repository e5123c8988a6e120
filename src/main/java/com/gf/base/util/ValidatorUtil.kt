/*
 * Mobile check: 1, then 3 to 9, then nine digits, e.g. 13812345678 passes and 12812345678 does
 * not.
 */
package com.gf.base.util

object ValidatorUtil {
    private val MOBILE = Regex("^1[3-9]\\d{9}$")

    /**
     * An 11-digit mainland mobile number.
     */
    fun isMobile(mobile: String?): Boolean = mobile != null && MOBILE.matches(mobile)
}
