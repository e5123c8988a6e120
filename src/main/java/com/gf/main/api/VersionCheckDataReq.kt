package com.gf.main.api

/**
 * 获取版本更新
 */
data class VersionCheckDataReq(
    val platformType: String = "Android"
)
