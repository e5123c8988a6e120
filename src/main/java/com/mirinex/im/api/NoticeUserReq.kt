/*
 * Typed request body for announcement recipients, filtered by read state, paged.
 */
package com.mirinex.im.api

data class NoticeUserReq(
    val announceId: Int,
    val isRead: Boolean,
    val pageNo: Int,
    val pageSize: Int
)
