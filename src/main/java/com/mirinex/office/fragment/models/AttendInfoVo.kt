package com.mirinex.office.fragment.models

import com.google.gson.annotations.SerializedName

// 考勤概览视图
data class AttendInfoVo(
    // 上午打卡时间
    @SerializedName("amTime")
    var amTime: String?,
    // 考勤组信息
    @SerializedName("attendGroup")
    var attendGroup: AttendGroup?,
    // 考勤组名称
    @SerializedName("attendName")
    var attendName: String?,
    // 下班打卡记录
    @SerializedName("lower")
    var lower: AttendPunchRecordVO?,
    // 下午打卡时间
    @SerializedName("pmTime")
    var pmTime: String?,
    // 上班打卡记录
    @SerializedName("upper")
    var upper: AttendPunchRecordVO?
) {

    // 考勤组信息
    data class AttendGroup(
        @SerializedName("attendName")
        var attendName: String?,
        // 考勤日期列表
        @SerializedName("dates")
        var dates: List<String>?,
        // 考勤组ID
        @SerializedName("id")
        var id: Long?,
        // 考勤地点列表
        @SerializedName("locations")
        var locations: List<String>?,
        // 加班时长
        @SerializedName("overtimeNum")
        var overtimeNum: Double?,
        // 打卡范围
        @SerializedName("punchRange")
        var punchRange: Int?,
        // 上班延迟数
        @SerializedName("upDelayNum")
        var upDelayNum: Int?,
        // 参与考勤的人员数量
        @SerializedName("userNum")
        var userNum: Int?,
    )

    // 打卡记录
    data class AttendPunchRecordVO(
        // 异常描述
        @SerializedName("abnormalDesc")
        var abnormalDesc: String?,
        // 所属日期
        @SerializedName("belongDate")
        var belongDate: String?,
        @SerializedName("cardType")
        var cardType: Boolean?,
        // 考勤记录ID
        @SerializedName("id")
        var id: Long?,
        // 图片URL
        @SerializedName("imgUrl")
        var imgUrl: String?,
        // 加班时长
        @SerializedName("overtimeNum")
        var overtimeNum: Int?,
        // 打卡时间
        @SerializedName("punchDate")
        var punchDate: String?,
        // 打卡纬度
        @SerializedName("punchLatitude")
        var punchLatitude: String?,
        // 打卡地点
        @SerializedName("punchLocation")
        var punchLocation: String?,
        // 打卡经度
        @SerializedName("punchLongitude")
        var punchLongitude: String?,
        // 打卡类型
        @SerializedName("punchType")
        var punchType: String?,
        // 打卡类型描述
        @SerializedName("punchTypeDesc")
        var punchTypeDesc: String?,
        // 用户ID
        @SerializedName("userId")
        var userId: Long?,
        // 工作时长
        @SerializedName("workNum")
        var workNum: Double?
    )
}
