/*
 * Holds a personal attendance summary parsed with Gson, binding each property to the JSON key in
 * its SerializedName annotation. Every property is nullable, so a missing key reads back as null.
 */
package com.gf.main.models

import com.google.gson.annotations.SerializedName

/**
 * The two plan counts sit at the top level of the JSON, beside the statistics object.
 */
data class PersonalDataModel (
    @SerializedName("attendStatisticsVo")
    var attendStatisticsVo: AttendStatisticsVo?,
    @SerializedName("noDayPlanNum")
    var noDayPlanNum: Int?,
    @SerializedName("noWeekPlanNum")
    var noWeekPlanNum: Int?
) {
    /**
     * Most counts arrive as strings and workNum as a number. avgWorkTime is Any, so Gson fills it
     * with whatever JSON type arrives, such as a Double or a map.
     */
    data class AttendStatisticsVo(
        @SerializedName("absenceNum")
        var absenceNum: String?,
        @SerializedName("adjustRestNum")
        var adjustRestNum: String?,
        @SerializedName("attendDays")
        var attendDays: String?,
        @SerializedName("avgWorkTime")
        var avgWorkTime: Any?,
        @SerializedName("backNum")
        var backNum: String?,
        @SerializedName("cardNum")
        var cardNum: String?,
        @SerializedName("doThingNum")
        var doThingNum: String?,
        @SerializedName("lateNum")
        var lateNum: String?,
        @SerializedName("overtimeNum")
        var overtimeNum: String?,
        @SerializedName("sickNum")
        var sickNum: String?,
        @SerializedName("tripNum")
        var tripNum: String?,
        @SerializedName("userId")
        var userId: Int?,
        @SerializedName("workNum")
        var workNum: Double?,
        @SerializedName("yearNum")
        var yearNum: String?
    )
}
