/*
 * Holds one notice record as a data class; equals, hashCode and copy cover all twenty constructor
 * properties.
 */
package com.mirinex.im.models

/**
 * Only isRead and isFavorite are var, so changing either also changes equals and hashCode.
 */
data class NoticeRecordBean(
        val announceId: Int,
        val avatar: String,
        val createDate: String,
        val deptAllName: String,
        val deptCode: String,
        val docExplain: String,
        val fileIds: String,
        val files: List<FileBean>,
        val id: Int,
        var isRead: Boolean,
        val postCode: String,
        val postName: String,
        val readDate: String,
        val seePermissions: String,
        val typeCode: String,
        val typeId: Int,
        val typeName: String,
        val userId: Int,
        val userName: String,
        var isFavorite: Boolean)
