package com.mirinex.office.page.rest.model

/**
 * 我的申请_表单列表 响应实体类
 */
data class ApplyRecordModel(
        val applyDate: String,
        val avatar: String,
        val defireName: String,
        val deptAllName: String,
        val formModuleValue: String,
        val instanceId: String,
        val isApproval: Boolean,
        val isRead: Boolean,
        val postName: String,
        val processStatus: String,
        val processStatusDesc: String,
        val readySortDate: Any,
        val revokeDesc: String,
        val status: String,
        val userName: String
)
