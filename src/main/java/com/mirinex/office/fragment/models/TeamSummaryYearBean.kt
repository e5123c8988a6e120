package com.mirinex.office.fragment.models

/** One page of the team's year summaries. */
data class TeamSummaryYearBean(var list: ArrayList<SummaryYearBean> = arrayListOf())
