package com.mirinex.office.fragment.models

/** A row of the static BusinessTrip record list; only its type is held. */
data class BusinessTripRecordBean(val type: Int)
