package com.mirinex.im.models

/**
 * Every count defaults to 0, so absent fields construct as zero rather than failing.
 */
data class WaitDoCount(
    //审批数量
    val approveNumber:Int=0,
    //抄送数量
    val copyNumber:Int=0,
    //计划总结数量
    val planNumber:Int=0,
    //未办总数量
    val total:Int = 0
)
