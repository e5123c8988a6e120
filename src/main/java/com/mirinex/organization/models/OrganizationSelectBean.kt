/*
 * Wraps a department with picker state; children start empty, and a null userList means no members
 * have been set yet.
 */
package com.mirinex.organization.models

import java.io.Serializable

/** A department in the people picker: whether it is selected whole, its sub-departments and its loaded members. */
class OrganizationSelectBean(val organization: OrganizationBean) : Serializable {
    var isSelectAll: Boolean = false
    val children: ArrayList<OrganizationSelectBean> = ArrayList()
    var userList: ArrayList<UserBean>? = null
}
