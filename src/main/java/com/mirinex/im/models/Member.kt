/*
 * Holds one member's avatar URL, nickname and user id, each nullable.
 */
package com.mirinex.im.models

data class Member(
        val faceUrl : String?,
        val nickName : String?,
        val userId : String?

)
