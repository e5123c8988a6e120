package com.gf.main.models

/**
 * 果树等级model
 * */
data class UserTreeModel(
    /** 用户能量总数量 */
    val energy:Int,
    /** 果树可领取的果实数量1 */
    var fruitNum1:Int,
    /** 果树可领取的果实数量2 */
    var fruitNum2:Int,
    /** 果树可领取的果实数量3 */
    var fruitNum3:Int,
    /** 果树等级:SEEDLING-苗木    SPROUTING-发芽    GROWUP-成长 */
    var treeShape:String,
    /** 果树是否可以升级   0-否  1-是 */
    val upgrade:Int
)
