package com.gf.main.api

/**
 * Body of personalData: the month asked for, as yyyy-MM.
 */
data class PersonalDataReq(val date: String)
