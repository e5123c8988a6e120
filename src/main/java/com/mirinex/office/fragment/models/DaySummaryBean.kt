package com.mirinex.office.fragment.models

/** A row of the day summary list (DaySummaryAdapter), which binds no field of it. */
class DaySummaryBean
