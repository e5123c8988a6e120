/*
 * Holds an app contract notice: its link, message, refusal text and state.
 */
package com.gf.main.models

data class AppContractModel(
    val linkUrl: String,
    val noticeMessage: String,
    val refusedDesc: String,
    val state: String
)
