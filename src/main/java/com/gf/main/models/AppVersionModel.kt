/*
 * Describes an available app version; only forceUpdate can be changed.
 */
package com.gf.main.models

data class AppVersionModel(
    var forceUpdate: Boolean,
    val packageUrl: String,
    val versionCode: String,
    val versionInfo: String,
    val versionName: String
)
