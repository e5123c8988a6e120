/*
 * Attendance group settings, every field nullable and defaulting to null; it is Serializable, so a
 * group can be stored or passed as a whole.
 */
package com.mirinex.office.bean

data class AttendanceGroup(
  var attendName: String? = null,
  var dates: List<String>? = null,
  var id: Int? = null,
  var locations: List<String>? = null,
  var overtimeNum: Int? = null,
  var punchRange: Int? = null,
  var upDelayNum: Int? = null,
  var userNum: Int? = null
) : java.io.Serializable
