package com.mirinex.office.fragment.models

/** A row of the static Sick record list; only its type is held. */
data class SickRecordBean(val type: Int)
