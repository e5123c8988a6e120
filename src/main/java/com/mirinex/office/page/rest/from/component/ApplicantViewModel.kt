/*
 * Holds the applicant values that ApprovalResult.setApplicant shows; empty avatar, reason or
 * comments leave those parts hidden or unfilled.
 */
package com.mirinex.office.page.rest.from.component

import com.mirinex.office.page.rest.model.ApplyDetailModel

data class ApplicantViewModel(
    val applyUserName: String, //申请人名称
    val avatar: String?, //申请人头像
    val applyDate: String, //申请时间
    val revokeDesc: String?, //撤销 原因
    val sponsorComment: MutableList<ApplyDetailModel.SponsorComment>?

)
