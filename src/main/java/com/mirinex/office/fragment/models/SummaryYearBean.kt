package com.mirinex.office.fragment.models

import java.io.Serializable

/** A year plan: the eight plan groups, with whose plan it is. */
data class SummaryYearBean(
    var userYearId: String? = null,
    var financePlan: List<PlanClientBean> = emptyList(),
    var client: List<PlanClientBean> = emptyList(),
    var management: List<PlanClientBean> = emptyList(),
    var wealth: List<PlanClientBean> = emptyList(),
    var family: List<PlanClientBean> = emptyList(),
    var study: List<PlanClientBean> = emptyList(),
    var interpersonal: List<PlanClientBean> = emptyList(),
    var healthyLeisure: List<PlanClientBean> = emptyList(),
    var name: String? = null,
    var deptAllName: String? = null
) : Serializable
