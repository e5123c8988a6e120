package com.mirinex.office.fragment.models

/** One page of the team's week summaries. */
data class TeamSummaryWeekBean(var list: ArrayList<SummaryWeekBean> = arrayListOf())
