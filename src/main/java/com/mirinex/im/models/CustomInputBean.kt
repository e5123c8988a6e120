/*
 * Pairs an Int resource id with a title that can change.
 */
package com.mirinex.im.models

data class CustomInputBean(
    val resId: Int,
    var title:String
)
