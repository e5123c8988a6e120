package com.mirinex.office.fragment.models

/** One page of the team's month summaries. */
data class TeamSummaryMonthBean(var list: ArrayList<SummaryMonthBean> = arrayListOf())
