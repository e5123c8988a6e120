/*
 * Holds the personal-profile fields sent as the JSON body of userInfoEdit in UserService. Every
 * property is a nullable string that defaults to null, so an instance can be built with any subset
 * of fields set. Each @SerializedName fixes the JSON key, and here every key is identical to its
 * property name.
 */
package com.mirinex.user.api

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so a form can create the object with no arguments and fill it field by
 * field. Dates such as firstWorkDate and graduationTime, and image fields such as idCardA, are
 * plain strings, so no format is checked here.
 */
data class UserInfoEditReq(
    //现居住地
    @SerializedName("currentPlace")
    var currentPlace: String? = null,

    //学位证书
    @SerializedName("degreeCert")
    var degreeCert: String? = null,

    //学历
    @SerializedName("education")
    var education: String? = null,

    //学历证书
    @SerializedName("educationCert")
    var educationCert: String? = null,

    //邮箱
    @SerializedName("email")
    var email: String? = null,

    //紧急联系人
    @SerializedName("emergencyMan")
    var emergencyMan: String? = null,

    //紧急联系人手机号
    @SerializedName("emergencyPhone")
    var emergencyPhone: String? = null,

    //紧急联系人与你关系
    @SerializedName("emergencyRelation")
    var emergencyRelation: String? = null,

    //第一次参加工作时间
    @SerializedName("firstWorkDate")
    var firstWorkDate: String? = null,

    //毕业时间
    @SerializedName("graduationTime")
    var graduationTime: String? = null,

    //身份证正面路径
    @SerializedName("idCardA")
    var idCardA: String? = null,

    //身份证反面路径
    @SerializedName("idCardB")
    var idCardB: String? = null,

    //专业
    @SerializedName("major")
    var major: String? = null,

    //婚姻状态
    @SerializedName("maritalStatus")
    var maritalStatus: String? = null,

    //民族
    @SerializedName("nation")
    var nation: String? = null,

    //籍贯
    @SerializedName("nativePlace")
    var nativePlace: String? = null,

    //薪酬卡开户行
    @SerializedName("salaryAccount")
    var salaryAccount: String? = null,

    //薪酬卡号
    @SerializedName("salaryAccountNum")
    var salaryAccountNum: String? = null,

    //薪酬卡照片
    @SerializedName("salaryAccountPic")
    var salaryAccountPic: String? = null,

    //毕业学校
    @SerializedName("school")
    var school: String? = null,

    //微信
    @SerializedName("wechat")
    var wechat: String? = null
)
