/*
 * Date and user id sent by the day and week plan lookups.
 */
package com.mirinex.office.page.summary.presenter

data class UserDayMonthWriteReqDTO(
    var date:String,
    var userId: Long,
)
