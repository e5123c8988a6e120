package com.mirinex.office.fragment.models

import java.io.Serializable

/**
 * 日程数据
 */
data class Plan(
    val content: String,
    val createDate: String,
    val endTime: String,
    val id: Int,
    val isFocus: Boolean,
    val isRemind: Boolean,
    val planState: String,
    val startTime: String
) : Serializable
