/*
 * Turns a birthday string into an age in whole years by comparing it with today's date from
 * Calendar.
 */
package com.mirinex.user.utils

import java.util.Calendar

/**
 * Age in whole years from a "yyyy-MM-dd" birthday.
 */
object BirthdayToAgeUtil {

    /**
     * A missing or unreadable birthday gives an empty string.
     */
    fun BirthdayToAge(birthday: String?): String {
        // Only the first 10 characters are read, so a trailing time is ignored. Parts that are not
        // numbers are dropped, which fails the size check below.
        val parts = birthday?.trim()?.take(10)?.split("-")?.mapNotNull { it.toIntOrNull() }
        if (parts == null || parts.size != 3) return ""
        val now = Calendar.getInstance()
        var age = now.get(Calendar.YEAR) - parts[0]
        // Calendar.MONTH counts from 0.
        val month = now.get(Calendar.MONTH) + 1
        // One year less until this year's birthday has come.
        if (month < parts[1] || (month == parts[1] && now.get(Calendar.DAY_OF_MONTH) < parts[2])) age--
        return age.toString()
    }
}
