package com.mirinex.office.page.summary.team.presenter

/**
 * 查询班组下 成员的总结
 */
data class FindSubordinatesReqDTO(
    var belongingDate: String,          // 归属日期
    var date: String,                   // 总结的日期
    var ids: String,                    // 成员ids
    var pageNo: Int,                    // 页数
    var pageSize: Int                   // 每页显示条数
)
