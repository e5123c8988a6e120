package com.mirinex.office.fragment.models

/** One plan group of a year plan as shown: its key, title, icon and plan items. */
data class SummaryYearParentBean(val key: String, val title: String, val resId: Int, val childData: List<PlanClientBean>)
