package com.mirinex.office.bean

/** A day's clock records (cardType "0" clock-in, "1" clock-out) with the group and shift of that day. */
data class AttendCardInfo(
    val result: List<ClockCardRecord>? = null,
    val attendGroup: AttendanceGroup? = null,
    val attendParam: AttendanceInfo.AttendParam? = null,
    val attendDate: String? = null
)
