package com.mirinex.user.models

/**
 * 合同列表
 */

data class ContractModel(
    val comment: String,
    val effectiveTimeInterval: String,
    val isOverTime: Boolean,
    val linkUrl: String,
    val number: String,
    val state: String,
    val type: String
)
