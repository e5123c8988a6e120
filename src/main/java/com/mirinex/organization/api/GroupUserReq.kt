/*
 * Request body for looking up the users of a group, with every field nullable.
 */
package com.mirinex.organization.api

data class GroupUserReq(
    val deptAllId: String?,
    val deptIds: String?,
    val name: String?
)
