/*
 * Immutable data class holding a group's id, name and faceUrl.
 */
package com.mirinex.im.models

data class SearchGroupModel(
        val faceUrl: String,
        val groupId: String,
        val groupName: String
)
