/*
 * Carries one user's attendance statistics. Gson fills each field from the JSON key named in its
 * SerializedName annotation.
 */
package com.mirinex.office.fragment.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response stays null. Most counts are strings,
 * but attendDays, workNum and userId are numeric. expandable has no SerializedName and is a
 * separate mutable flag.
 */
data class AttendStatisticsVo(
	@SerializedName("absenceNum") var absenceNum: String?,
	@SerializedName("adjustRestNum") var adjustRestNum: String?,
	@SerializedName("attendDays") var attendDays: Int?,
	@SerializedName("avgWorkTime") var avgWorkTime: String?,
	@SerializedName("backNum") var backNum: String?,
	@SerializedName("cardNum") var cardNum: String?,
	@SerializedName("doThingNum") var doThingNum: String?,
	@SerializedName("lateNum") var lateNum: String?,
	@SerializedName("overtimeNum") var overtimeNum: String?,
	@SerializedName("sickNum") var sickNum: String?,
	@SerializedName("tripNum") var tripNum: String?,
	@SerializedName("userId") var userId: Long?,
	@SerializedName("workNum") var workNum: Double?,
	@SerializedName("yearNum") var yearNum: String?,
	var expandable: Boolean = false
)
