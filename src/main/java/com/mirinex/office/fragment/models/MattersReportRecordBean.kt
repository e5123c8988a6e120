package com.mirinex.office.fragment.models

/** A row of the static MattersReport record list; only its type is held. */
data class MattersReportRecordBean(val type: Int)
