package com.mirinex.office.fragment.models

/** A row of the static AnnualLeave record list; only its type is held. */
data class AnnualLeaveRecordBean(val type: Int)
