/*
 * Holds one summary record: identifiers, department, reflection texts, a list of Plan entries and
 * integer scores.
 */
package com.mirinex.office.fragment.models

import java.io.Serializable

/**
 * totalScore is stored as given and is not computed from the other scores here.
 */
data class SummaryContentBean(
    val belongingDate: String,
    val deptAllName: String,
    val id: String,
    val introspection: String,
    val learning: String,
    val name: String,
    val plan: List<Plan>,
    val scoreComplete: Int,
    val scoreConfidence: Int,
    val scoreDedication: Int,
    val scoreExcuse: Int,
    val scoreFast: Int,
    val scoreOptimism: Int,
    val scorePromise: Int,
    val scoreSerious: Int,
    val totalScore: Int,
    val userDailyId: String,
    val userId: String,
    val waysImprove: String,
    val workSituation: String
) : Serializable
