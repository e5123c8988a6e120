/*
 * Immutable settings record; defaultValue accepts any non-null type, while hidden and maxlength
 * are stored as strings, not flags or numbers.
 */
package com.mirinex.office.page.rest.model

data class Options (
    val autosize: Autosize,
    val defaultValue: Any,
    val disabled: Boolean,
    val hidden: String,
    val maxlength: String,
    val model: String,
    val placeholder: String,
    val readonly: Boolean,
    val remote: Boolean,
    val type: String,
    val value: String
)
