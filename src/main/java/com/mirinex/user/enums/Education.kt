/*
 * Education levels from primary to doctorate, each pairing a type key equal to its constant name
 * with a Chinese label.
 */
package com.mirinex.user.enums

enum class Education(val type: String, val desc: String) {
    primary("primary", "小学"),
    middle("middle", "初中"),
    high("high", "高中"),
    college("college", "专科"),
    undergrad("undergrad", "本科"),
    research("research", "研究生"),
    master("master", "硕士"),
    doctor("doctor", "博士");
}
