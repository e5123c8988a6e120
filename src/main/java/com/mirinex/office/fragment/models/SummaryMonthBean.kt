/*
 * Holds one monthly summary record as immutable values. Serializable only succeeds at runtime if
 * every Plan in plan is itself serializable.
 */
package com.mirinex.office.fragment.models

import java.io.Serializable

/**
 * The data class gives value equality and copy across all seventeen properties; only id and userId
 * are numbers.
 */
data class SummaryMonthBean(
    val belongingDate: String,
    val completionStatus: String,
    val deptAllName: String,
    val family: String,
    val finances: String,
    val harvest: String,
    val health: String,
    val id: Int,
    val learn: String,
    val name: String,
    val overcome: String,
    val plan: List<Plan>,
    val relationship: String,
    val unfinished: String,
    val userId: Int,
    val userMonthId: String,
    val workSituation: String
):Serializable
