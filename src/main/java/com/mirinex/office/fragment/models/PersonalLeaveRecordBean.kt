package com.mirinex.office.fragment.models

/** A row of the static PersonalLeave record list; only its type is held. */
data class PersonalLeaveRecordBean(val type: Int)
