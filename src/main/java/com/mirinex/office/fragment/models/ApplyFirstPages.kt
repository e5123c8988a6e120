/*
 * Holds a query response that Gson maps by the @SerializedName keys: leave, card-repair,
 * card-shortage and overtime figures, plus a list of nested workflow definition records. Each
 * property is a nullable var, so a key missing from the JSON stays null, and callers must
 * null-check before doing arithmetic. Counts are typed Double, so fractional JSON numbers parse
 * too.
 */
package com.mirinex.office.fragment.models

import com.google.gson.annotations.SerializedName

/**
 * 申请首页 (用于查询)
* */
data class ApplyFirstPages(

    /*
    * 已使用的 年假天数
    * */
    @SerializedName("alreadyAnnualLeave")
    var alreadyAnnualLeave:Double ?,
    /*
    * 已使用的 补卡次数
    * */
    @SerializedName("alreadyRepairCard")
    var alreadyRepairCard:Double ?,
    /*
    * 已使用的 病假天数
    * */
    @SerializedName("alreadySickLeaveDays")
    var alreadySickLeaveDays:Double ?,
    /*
    * 年假天数
    * */
    @SerializedName("annualLeaveDays")
    var annualLeaveDays:Double ?,
    /*
    * 缺卡 次数
    * */
    @SerializedName("cardShortageNum")
    var cardShortageNum:Double ?,
    /*
    * 加班 时长
    * */
    @SerializedName("overtimeNum")
    var overtimeNum:Double ?,
    /*
    * 补卡 次数
    * */
    @SerializedName("repairCard")
    var repairCard:Double ?,
    @SerializedName("sickLeave")
    var sickLeave:Double ?,
    /*
    * 病假天数
    * */
    @SerializedName("sickLeaveDays")
    var sickLeaveDays:Double ?,
    /*
    * 剩余 补卡 次数
    * */
    @SerializedName("surplusRepairCard")
    var surplusRepairCard:Double ?,
    @SerializedName("wfDefineRecordVOList")
    var wfDefineRecordVOList:List<WfDefineRecordVO> ?


) {

    /**
     * Gson builds one of these from each element of the wfDefineRecordVOList array. The flag
     * isSystemApproval and the status field are Strings, not Booleans, so callers compare them as
     * text. The id field is a nullable Long.
     */
    data class WfDefineRecordVO (
        /**
         * 冗余key
         */
        @SerializedName("defineKey")
        var defineKey: String?,

        /**
         * type状态值
         */
        @SerializedName("defineName")
        var defineName: String?,

        /**
         * 类型
         */
        @SerializedName("defineType")
        var defineType: String?,

        /**
         * 说明
         */
        @SerializedName("explain")
        var explain: String?,

        /**
         * id
         */
        @SerializedName("id")
        var id: Long?,

        /**
         * 是否是系统审批标志
         */
        @SerializedName("isSystemApproval")
        var isSystemApproval: String?,

        /**
         * 状态
         */
        @SerializedName("status")
        var status: String?,

    )


}
