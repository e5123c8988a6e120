package com.mirinex.office.fragment.api.req

/** The attendance day asked for, "yyyy-MM-dd". */
data class DateReqDTO(val date: String)
