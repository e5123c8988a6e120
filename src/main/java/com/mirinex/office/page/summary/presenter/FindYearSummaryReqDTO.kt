/*
 * Request body that pairs a belongingYear string with a userId.
 */
package com.mirinex.office.page.summary.presenter

data class FindYearSummaryReqDTO(
    var belongingYear: String, //所属年份（2022） （年判断）
    var userId: Long
)
