/*
 * Converts between strings and dates with a caller-given pattern, and reads calendar fields in the
 * device's default time zone.
 */
package com.gf.base.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Date parsing and fields. A null date gives 0 for year, month and day.
 */
object DateUtil {

    fun parseStrToDate(str: String?, pattern: String): Date? {
        if (str.isNullOrBlank()) return null
        return try {
            // A new formatter is built on each call. A string that does not fit the pattern gives
            // null instead of an exception.
            SimpleDateFormat(pattern).parse(str)
        } catch (e: ParseException) {
            null
        }
    }

    fun parseDateToStr(date: Date, pattern: String): String = SimpleDateFormat(pattern).format(date)

    fun getYear(date: Date?): Int = field(date, Calendar.YEAR)

    /**
     * 1 to 12.
     */
    fun getMonth(date: Date?): Int = if (date == null) 0 else field(date, Calendar.MONTH) + 1

    fun getDay(date: Date?): Int = field(date, Calendar.DAY_OF_MONTH)

    /**
     * Weekday name, 星期日 to 星期六.
     */
    fun getDayWeekOfDate1(date: Date): String {
        val weekDays = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array: a Wednesday gives 4 − 1 = 3, 星期三.
        return weekDays[field(date, Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * Returns 0 for a null date, which is why getMonth checks null itself before adding 1.
     * Calendar.MONTH counts from 0, so March gives 2 + 1 = 3.
     */
    private fun field(date: Date?, field: Int): Int {
        if (date == null) return 0
        // Calendar.getInstance() uses the default time zone, so the same Date can fall on another
        // day on a device set to another zone.
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar[field]
    }
}
