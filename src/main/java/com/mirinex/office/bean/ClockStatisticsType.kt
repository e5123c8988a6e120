/*
 * Twelve named statistic kinds; declaration order fixes each constant's ordinal.
 */
package com.mirinex.office.bean

enum class ClockStatisticsType {
    AVG_WORK_TIME,ATTEND_DAY,LATE_NUM,BACK_NUM,ABSENCE_NUM,CARD_NUM,OVER_TIME_NUM,DO_THING_NUM,SICK_NUM,YEAR_NUM,ADJUST_REST,TRIP_NUM
}
