/*
 * Holds one weekly summary record. Its fields mirror SummaryMonthBean except that userWeeklyId
 * replaces userMonthId.
 */
package com.mirinex.office.fragment.models

import java.io.Serializable

/**
 * Serializing an instance fails unless each Plan element in plan is serializable too.
 */
data class SummaryWeekBean(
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
    val userWeeklyId: String,
    val workSituation: String
):Serializable
