/*
 * Holds per-user attendance totals in a data class of nullable, mutable properties that default to
 * empty or zero.
 */
package com.mirinex.office.bean

/**
 * Most counts are strings. Only attendDays (Int), workNum (Double) and userId (Long) are numeric,
 * and userId is Long here but Int in ClockCardRecord.
 */
data class ClockCardStatistics(
        var absenceNum: String? = "",
        var adjustRestNum: String? = "",
        var attendDays: Int? = 0,
        var avgWorkTime: String? = "",
        var backNum: String? = "",
        var cardNum: String? = "",
        var doThingNum: String? = "",
        var lateNum: String? = "",
        var overtimeNum: String? = "",
        var sickNum: String? = "",
        var tripNum: String? = "",
        var userId: Long? = 0L,
        var workNum: Double? = 0.0,
        var yearNum: String? = ""
)
