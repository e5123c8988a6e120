/*
 * Immutable data class of five read-only values, equal when all match.
 */
package com.mirinex.im.models

data class NoticeUserBean(
        val avatar: String,
        val id: Int,
        val readDate: String,
        val userId: Int,
        val userName: String
)
