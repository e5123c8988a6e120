/*
 * Groups fourteen required, non-null values into an immutable data class with generated equals,
 * hashCode, toString and copy.
 */
package com.mirinex.office.page.rest.model

/**
 * No parameter has a default, so every value must be passed on construction.
 */
data class ApplyPageModel(
    val alreadyAnnualLeave: Int,
    val alreadyRepairCard: Int,
    val alreadySickLeave: Int,
    val annualLeaveDays: Int,
    val entryTime: String,
    val formModuleJson: String,
    val overtimeNum: Int,
    val postName: String,
    val probation: String,
    val repairCard: Int,
    val salary: String,
    val sickLeaveDays: Int,
    val surplusRepairCard: Int,
    val userName: String
)
