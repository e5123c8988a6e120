/*
 * Holds one energy record and builds its Chinese label from the period in type and the kind of
 * task in category.
 */
package com.gf.main.models

class EnergyModel(
    val belongingDate: String,//所属日期
    val category: String,//分类 "category": "COMPLETE" 完成计划 "category": "WRITE"//写计划 "category": "WRITE_TOTAL"//写总结 "category": "REWARD_PUNISH"//奖励
    val energy: Int,//能量数量
    val remarks: String,
    var status: Boolean,//状态
    val type: String,//周期 0-每日 1-每周 2-每月 3-每年
    var userId: String
) {
    fun getTypeStr(): String {
        var type1 = ""
        // Maps type to a period word, so type "1" gives 周; any other type leaves it empty.
        when (type) {
            "0" -> {
                type1 = "日"
            }
            "1" -> {
                type1 = "周"
            }
            "2" -> {
                type1 = "月"
            }
            "3" -> {
                type1 = "年"
            }
            "4" -> {
                type1 = "奖励"
            }
            else -> {

            }
        }

        var typeStr = ""
        // Joins a verb, the period and a noun, so category WRITE with type "1" gives 写周计划; an
        // unknown category returns an empty string.
        when (category) {
            "WRITE" -> {
                typeStr = "写" + type1 + "计划"
            }
            "COMPLETE" -> {
                typeStr = "完成" + type1 + "计划"
            }
            "WRITE_TOTAL" -> {
                typeStr = "写" + type1 + "总结"
            }
            "REWARD_PUNISH" -> {//奖励
                // Reward records ignore the period word.
                typeStr = "奖励"
            }
        }
        return typeStr
    }
}
