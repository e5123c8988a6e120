/*
 * Mutable Gson model of a user record that includes token fields. Nearly every property is
 * nullable and starts as null, so an absent key keeps it null. isAdvancedAuth and company are the
 * exceptions, since they start with values. The record also links the hard-work counts and the
 * invite profile from the other models.
 */
package com.gf.base.model

import com.google.gson.annotations.SerializedName

class LoginUserModel {
    @SerializedName(value = "applyReason")
    var applyReason: String? = null

    @SerializedName(value = "applyStatus")
    var applyStatus: String? = null

    @SerializedName(value = "avatar")
    var avatar: String? = null

    @SerializedName(value = "chatTopList")
    var chatTopList: String? = null

    @SerializedName(value = "cid")
    var cid: String? = null

    @SerializedName(value = "deptAllId")
    var deptAllId: String? = null

    @SerializedName(value = "deptAllName")
    var deptAllName: String? = null

    @SerializedName(value = "entryTime")
    var entryTime: String? = null

    @SerializedName(value = "headPortrait")
    var headPortrait: String? = null

    @SerializedName(value = "infoComp")
    var infoComp: String? = null

    @SerializedName(value = "inviteTime")
    var inviteTime: String? = null

    @SerializedName(value = "inviteStatus")
    var inviteStatus: String? = null

    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "phone")
    var phone: String? = null

    @SerializedName(value = "postId")
    var postId: String? = null

    @SerializedName(value = "postName")
    var postName: String? = null

    @SerializedName(value = "sex")
    var sex: String? = null

    @SerializedName(value = "sexDesc")
    var sexDesc: String? = null

    @SerializedName(value = "token")
    var token: String? = null

    @SerializedName(value = "tokenHead")
    var tokenHead: String? = null

    @SerializedName(value = "tokenHeader")
    var tokenHeader: String? = null

    /**
     * Nullable, so there are three states: true, false, or null when the key is absent.
     */
    @SerializedName(value = "isPromise")
    var isPromise: Boolean? = null

    /**
     * Unlike isPromise, this stays false when the JSON omits the key.
     */
    @SerializedName(value = "isAdvancedAuth")
    var isAdvancedAuth: Boolean = false

    @SerializedName(value = "vicePost")
    var vicePost: List<VicePost>? = null

    /**
     * userId and id are separate fields, each read from its own JSON key.
     */
    @SerializedName(value = "userId")
    var userId: Long? = null

    @SerializedName(value = "id")
    var id: Long? = null

    @SerializedName(value = "userNumber")
    var userNumber: String? = null

    @SerializedName(value = "userSig")
    var userSig: String? = null

    @SerializedName(value = "rankVO")
    var rankVO: RankVO? = null


    @SerializedName(value = "promiseVO")
    var promiseVO: PromiseVO? = null


    @SerializedName(value = "hardWorkLevel")
    var hardWorkLevel: HardWorkLevel? = null

    /**
     * Has no annotation, so Gson matches the JSON key "company". When the key is absent, the
     * default-built Company is kept.
     */
    var company:Company = Company()

    /**
     * Gson matches the field name "inviteUserInfoVOModel" when present. Otherwise the field stays
     * null.
     */
    var inviteUserInfoVOModel: InviteUserInfoVOModel? = null
}
