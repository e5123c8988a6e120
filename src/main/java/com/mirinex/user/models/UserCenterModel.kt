package com.mirinex.user.models

/**
 * 用户中心接口返回数据
 */
data class UserCenterModel(
    val expire: Int,
    val token: String,
    val tokenHead: String,
    val tokenHeader: String
)
