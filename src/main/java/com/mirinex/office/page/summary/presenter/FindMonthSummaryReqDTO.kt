/*
 * Request body that pairs a month-level belongingDate string with a userId.
 */
package com.mirinex.office.page.summary.presenter

data class FindMonthSummaryReqDTO(
    var belongingDate: String, //所属日期（2022-08） （月判断）
    var userId: Long
)
