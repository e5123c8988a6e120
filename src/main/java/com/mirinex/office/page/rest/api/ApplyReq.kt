package com.mirinex.office.page.rest.api

/**
 * Body sent to startProcess to submit a new application.
 */
data class ApplyReq(
    val allApproveId: String, //审核人所有Id
    val allCopyId: String, //抄送人所有Id
    val defineKey: String, //表单key
    val formModuleValue: String //表单数据Json key:value 的形式
)
