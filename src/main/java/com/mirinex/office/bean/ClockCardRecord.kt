/*
 * Holds one punch entry in a data class. Its fourteen properties are all nullable and mutable, and
 * each defaults to an empty string or zero, so the record can be built with no arguments.
 */
package com.mirinex.office.bean

data class ClockCardRecord(
    var abnormalDesc: String?= "",
    var belongDate: String?= "",
    var cardType: String?= "",
    var id: Long?= 0L,
    var imgUrl: String?= "",
    var overtimeNum: String?= "",
    var punchDate: String?= "",
    var punchLatitude: String?= "",
    var punchLocation: String?= "",
    var punchLongitude: String?= "",
    var punchType: String?= "",
    var punchTypeDesc: String?= "",
    var userId: Int?= 0,
    var workNum: String?= ""
)
