package com.mirinex.office.page.summary.presenter

/**
 * @Description: 总结表单的请求实体类
 */
data class DaySummaryDataReq(
    val belongingDate: String,//所属时间
    val introspection: String,//个人反思
    val learning: String,//工作学习
    val scoreFast: Int,//执行力
    val scorePromise: Int,//条理性
    val scoreSerious: Int,//学习力
    val scoreDedication: Int,//沟通力
    val scoreOptimism: Int,//主动精神
    val scoreExcuse: Int,//责任心
    val scoreConfidence: Int,//自信心
    val scoreComplete: Int,//协作力
    val waysImprove: String,//自我提升
    val workSituation: String,//工作情绪
)
