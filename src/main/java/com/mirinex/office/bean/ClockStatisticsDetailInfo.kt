/*
 * Holds one statistics row as mutable, nullable fields, all null by default. todayState takes one
 * of the TODAYSTATE_ ints from 1 to 9. remind and timeType take enum constants whose labels come
 * from getTypeName and getName.
 */
package com.mirinex.office.bean

/**
 * One row of an attendance statistic: the day (startDate, week) with its value (time), and for
 * absence, leave, overtime and missing-card rows the state the record list shows.
 */
data class ClockStatisticsDetailInfo(
    var startDate: String? = null,
    var endDate: String? = null,
    var week: String? = null,
    var time: String? = null,
    var morning: String? = null,
    var afternoon: String? = null,
    var todayState: Int? = null,
    var timesOfDay: String? = null,
    var absenceCategory: AbsenceCategory? = null,
    var remind: Remind? = null,
    var remindStatus: String? = null,
    var timeType: TimeType? = null,
    var dateTime: String? = null,
    var dateTime2: String? = null
) {
    data class AbsenceCategory(var displayNmae: String? = null)

    /**
     * APPLYING_REJECT and TRIP_REJECT carry the same label, as do APPLYING_APPROVAL and
     * TRIP_APPROVAL, so the label alone can't tell them apart.
     */
    enum class Remind(private val typeName: String) {
        REPLACE_CARD_APPROVED("已发起补卡"), REPLACE_CARD_REJECT("补卡被驳回"), APPLYING_APPROVED("已审批"),
        APPLYING_APPROVAL("审批中"), APPLYING_WITHDRAW("已撤回"), APPLYING_REJECT("已驳回"), TRIP_REJECT("已驳回"),
        TRIP_APPROVAL("审批中");

        fun getTypeName(): String = typeName
    }

    /**
     * getName returns the label, while name still gives the constant's identifier, such as
     * "WORKDAY".
     */
    enum class TimeType(private val text: String) {
        WORKDAY("工作日加班"), RESTDAY("休息日加班"), HOLIDAY("节假日加班");

        fun getName(): String = text
    }

    companion object {
        const val TODAYSTATE_EVENTUALLY_CLOCK = 1
        const val TODAYSTATE_CLOCK_NO_RECORD = 2
        const val TODAYSTATE_NOT_CHECK_IN = 3
        const val TODAYSTATE_REPEAL = 4
        const val TODAYSTATE_ALL_RECORD = 5
        const val TODAYSTATE_ABSENCE = 6
        const val TODAYSTATE_WORKING = 7
        const val TODAYSTATE_REST = 8
        const val TODAYSTATE_ATTENDANCE = 9

        /**
         * These are the same instances as the Remind constants, so === holds between, say,
         * REMIND_TRIP_REJECT and Remind.TRIP_REJECT.
         */
        val REMIND_REPLACE_CARD_APPROVED = Remind.REPLACE_CARD_APPROVED
        val REMIND_REPLACE_CARD_REJECT = Remind.REPLACE_CARD_REJECT
        val REMIND_APPLYING_APPROVED = Remind.APPLYING_APPROVED
        val REMIND_APPLYING_APPROVAL = Remind.APPLYING_APPROVAL
        val REMIND_APPLYING_WITHDRAW = Remind.APPLYING_WITHDRAW
        val REMIND_APPLYING_REJECT = Remind.APPLYING_REJECT
        val REMIND_TRIP_REJECT = Remind.TRIP_REJECT
        val REMIND_TRIP_APPROVAL = Remind.TRIP_APPROVAL

        /**
         * remindStatus holds a String, while these codes are Int, so a match needs a conversion
         * first.
         */
        const val REMIND_STATUS_APPROVED = 1
        const val REMIND_STATUS_PASS = 0
        const val REMIND_STATUS_REJECT = 2
    }
}
