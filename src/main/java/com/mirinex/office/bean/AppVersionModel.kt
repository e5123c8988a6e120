/*
 * Carries version details, the package location and a mutable forced-update flag.
 */
package com.mirinex.office.bean

data class AppVersionModel(
  var forceUpdate: Boolean,
  val packageUrl: String,
  val versionCode: String,
  val versionInfo: String,
  val versionName: String
) {}
