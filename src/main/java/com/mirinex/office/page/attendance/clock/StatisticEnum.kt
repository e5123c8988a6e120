/*
 * Pairs each statistic item with a short code in type and a detail-page title in desc. Here type
 * never equals the constant's name.
 */
package com.mirinex.office.page.attendance.clock

enum class StatisticEnum (val type: String, val desc:String){
    AVG_WORK_TIME  ("WORK","平均工时详情"),
    ATTEND_DAY  ("ATTEND","出勤天数详情"),
    LATE_NUM("LATE","迟到详情"),
    BACK_NUM("BACK","早退详情"),
    ABSENCE_NUM("ABSENCE","缺勤次数详情"),
    CARD_NUM("CARD","缺卡次数详情"),
    OVER_TIME_NUM("OVER","拼搏能量详情"),
    DO_THING_NUM("DO","事假天数详情"),
    SICK_NUM("SICK","病假天数详情"),
    YEAR_NUM("YEAR","年假天数详情"),
    ADJUST_REST("ADJUST","调休"),
    TRIP_NUM("TRIP","出差天数详情"),
}
