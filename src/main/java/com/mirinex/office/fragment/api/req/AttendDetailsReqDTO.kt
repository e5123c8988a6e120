/*
 * Body for attendStatisticsList. Every field defaults to an empty string rather than null.
 */
package com.mirinex.office.fragment.api.req

data class AttendDetailsReqDTO(
    var endDate: String="",
    var month: String="",
    var startDate: String="",
    var type: String=""
)
