/*
 * Immutable entry of six required non-null strings, with no defaults.
 */
package com.mirinex.office.bean

data class MenuModel(
    val appVersion:String,
    val expand:String,
    val iconName:String,
    val iconUrl:String,
    val params:String,
    val routePath:String
)
