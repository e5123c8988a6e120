package com.mirinex.office.fragment.models

import java.io.Serializable

/** A year plan: the eight plan groups, with whose plan it is. */
data class SummaryYearBean(
    var userYearId: String? = null,
    var financePlan: List<PlanClientBean>? = null,
    var client: List<PlanClientBean>? = null,
    var management: List<PlanClientBean>? = null,
    var wealth: List<PlanClientBean>? = null,
    var family: List<PlanClientBean>? = null,
    var study: List<PlanClientBean>? = null,
    var interpersonal: List<PlanClientBean>? = null,
    var healthyLeisure: List<PlanClientBean>? = null,
    var name: String? = null,
    var deptAllName: String? = null
) : Serializable
