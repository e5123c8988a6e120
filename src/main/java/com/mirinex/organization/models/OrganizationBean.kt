package com.mirinex.organization.models

import java.io.Serializable

/** A department of dept/findDeptTreeAndUserNumber with its sub-departments; userNumber counts everyone within it. */
data class OrganizationBean(
    var deptId: String? = null,
    var deptName: String? = null,
    var deptAllId: String? = null,
    var userNumber: Int? = null,
    var children: List<OrganizationBean>? = null
) : Serializable
