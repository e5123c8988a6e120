package com.mirinex.office.fragment.models

import com.google.gson.annotations.SerializedName

/**
 * 考勤明细
* */
data class AttendDetailsVO(
    @SerializedName("afternoon")
    var afternoon:String ?,
    @SerializedName("endDate")
    var endDate:String ?,
    @SerializedName("morning")
    var morning:String ?,
    @SerializedName("startDate")
    var startDate:String ?,
    @SerializedName("time")
    var time:String ?,
    @SerializedName("week")
    var week:String ?
)
