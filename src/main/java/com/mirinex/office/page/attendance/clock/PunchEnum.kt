/*
 * Maps each punch status code, held in type, to a Chinese display label in desc. Every type string
 * equals its constant's name.
 */
package com.mirinex.office.page.attendance.clock

enum class PunchEnum (val type: String,val desc:String){
    NORMAL              ("NORMAL","正常"),
    LATE                ("LATE","迟到"),
    LEAVE_EARLY         ("LEAVE_EARLY","早退"),
    CARD_SHORTAGE       ("CARD_SHORTAGE","缺卡"),
    FIELDWORK           ("FIELDWORK","外勤"),
    REST                ("REST","休息"),
    SICK                ("SICK","病假"),
    DO_THING            ("DO_THING","事假"),
    TRIP                ("TRIP","出差"),
    ADJUST_REST         ("ADJUST_REST","调休"),
    YEAR                ("YEAR","年假"),
}
