/*
 * Request body asking for one page of application records for a form.
 */
package com.mirinex.office.page.rest.api

data class ApplyRecordReq(
    val defineKey: String,
    val pageNo: Int,
    val pageSize: Int
)
