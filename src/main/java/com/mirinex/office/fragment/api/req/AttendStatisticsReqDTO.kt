/*
 * Body for weekly and monthly attendance statistics. Unset fields are serialized as empty strings.
 */
package com.mirinex.office.fragment.api.req

data class AttendStatisticsReqDTO(
    var endDate: String="",
    var month: String="",
    var startDate:String=""
)
