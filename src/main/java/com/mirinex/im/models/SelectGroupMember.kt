/*
 * Data class whose mutable check and indexSelect both count in equals and hashCode.
 */
package com.mirinex.im.models

data class SelectGroupMember(
        val userId: String,
        val userName: String,
        var check: Int,
        val faceUrl: String,
        val indexBar: String,
        var indexSelect: Boolean)
