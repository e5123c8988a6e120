/*
 * Holds one plan entry with its timing, content, type and completion flag as immutable values.
 */
package com.mirinex.office.fragment.models

import java.io.Serializable

/**
 * All nine fields are non-null; Serializable allows Java object serialization.
 */
data class PlanClientBean(
    val completeTime: String,
    val content: String,
    val id: Int,
    val isComplete: Boolean,
    val measures: String,
    val planType: String,
    val planTypeDesc: String,
    val startTime: String,
    val userYearId: String
) : Serializable
