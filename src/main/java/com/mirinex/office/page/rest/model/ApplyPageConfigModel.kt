/*
 * Holds page configuration as an immutable data class; every constructor argument is required and
 * non-null.
 */
package com.mirinex.office.page.rest.model

data class ApplyPageConfigModel(
    val disabled: Boolean,
    val fontSize: Int,
    val formBtns: Boolean,
    val formModel: Any,
    val formRef: String,
    val formRules: Any,
    val gutter: Int,
    val labelPosition: String,
    val labelWidth: Int,
    val postUrl: Any,
    val size: String,
    val span: Int
)
