/*
 * Defines a fixed set of punch status constants, each carrying a code string and a display
 * description that are read back through the two getters.
 */
package com.mirinex.office.bean;

public enum PunchEnum {


    /**
     * 正常
     */
    NORMAL("NORMAL", "正常"),

    /**
     * 晚到
     */
    LATE("LATE", "迟到"),

    /**
     * 早退
     */
    LEAVE_EARLY("LEAVE_EARLY", "早退"),

    /**
     * 缺卡
     */
    CARD_SHORTAGE("CARD_SHORTAGE", "缺卡"),

    /**
     * 外勤
     */
    FIELDWORK("FIELDWORK", "外勤"),

    /**
     * 休息
     */
    REST("REST", "休息"),

    /**
     * 病假
     */
    SICK("SICK", "病假"),

    /**
     * 事假
     */
    DO_THING("DO_THING", "事假"),

    /**
     * 出差
     */
    TRIP("TRIP", "出差"),

    /**
     * 调休
     */
    ADJUST_REST("ADJUST_REST", "调休"),

    /**
     * 年假
     */
    YEAR("YEAR", "年假");


    /**
     * Identifier for the status; for every constant listed here it equals the constant's own
     * name().
     */
    private final String code;

    private final String desc;

    /**
     * Enum constructors are implicitly private, so the eleven constants above are the only
     * instances.
     */
    PunchEnum(String code, String desc){
        this.code=code;
        this.desc=desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
