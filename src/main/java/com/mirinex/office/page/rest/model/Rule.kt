/*
 * Pairs a required flag with its message; both values are immutable.
 */
package com.mirinex.office.page.rest.model

data class Rule(
    val message: String,
    val required: Boolean
)
