package com.mirinex.office.fragment.models

/** One page of the team's day summaries. */
data class TeamSummaryDayBean(var list: ArrayList<SummaryContentBean> = arrayListOf())
