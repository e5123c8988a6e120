/*
 * Holds one request's full detail as immutable data: applicant info, status strings, form values,
 * and lists of comments, copied users, reviewers and sponsor comments, each entry typed by a
 * nested class. Most lists allow null elements, so readers must skip nulls.
 */
package com.mirinex.office.page.rest.model

/**
 * 详情
 */
data class ApplyDetailModel(
    val applyDate: String,
    val applyUserName: String,
    val avatar: String,
    val comments: List<Comment?>,
    val copyNumber: Int,
    val copyUsers: List<CopyUser?>,
    val deptAllName: String,
    val formModuleValue: String,
    val instanceId: String,
    val postName: String,
    val processNumber: String,
    val processStatus: String,
    val processStatusDesc: String,
    val read: Int,
    val reviewers: List<Reviewer?>,
    val revokeDesc: String,
    val sponsorComment: List<SponsorComment?>,
    val status: String,
    val userNumber: String
){
    /**
     * Names both sender and receiver with a numeric id and a name; the files and imgS lists may
     * contain null entries.
     */
    data class Comment(
        val content: String,
        val createDate: String,
        val files: List<File?>,
        val fromId: Int,
        val fromName: String,
        val imgS: List<ImgS?>,
        val instanceId: String,
        val toId: Int,
        val toName: String
    )

    /**
     * isRead is a Boolean, unlike the parent's read field, which is an Int.
     */
    data class CopyUser(
        val avatar: String,
        val isRead: Boolean,
        val name: String
    )

    data class Reviewer(
        val approveDate: String,
        val approveRecordExplainVOS: List<ApproveRecordExplainVOS?>,
        val approveRecordId: Int,
        val approveStatus: String,
        val avatar: String,
        val name: String
    ){
        /**
         * Nested one level deeper, so each reviewer carries its own list of these records.
         */
        data class ApproveRecordExplainVOS(
            val addTime: String,
            val approveDesc: String,
            val files: List<File?>,
            val fromName: String,
            val imgS: List<ImgS?>
        )
    }

    /**
     * Has the same fields as ApproveRecordExplainVOS, but the elements of files here are non-null,
     * while imgS elements may still be null.
     */
    data class SponsorComment(
        val addTime: String,
        val approveDesc: String,
        val files: List<File>,
        val fromName: String,
        val imgS: List<ImgS?>
    )
}
