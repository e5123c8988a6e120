/*
 * Text fields for a weekly or monthly summary edit, all non-null strings.
 */
package com.mirinex.office.page.summary.presenter

data class WeekSummaryDataReq(
    val belongingDate: String,
    val completionStatus: String,
    val harvest: String,
    val overcome: String,
    val unfinished: String,
    val workSituation: String
)
