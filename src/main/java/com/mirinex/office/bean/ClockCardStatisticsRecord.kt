/*
 * Six mutable nullable string fields, each defaulting to an empty string rather than null.
 */
package com.mirinex.office.bean

data class ClockCardStatisticsRecord(
    var afternoon: String? = "",
    var endDate: String? = "",
    var morning: String? = "",
    var startDate: String? = "",
    var time: String? = "",
    var week: String? = ""
)
