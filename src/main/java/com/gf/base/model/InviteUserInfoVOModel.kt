/*
 * Read-only Gson models form a tree: an outer record, then two groups of profile fields, one
 * marked required and one not, and a contract record inside the required group. Every value is set
 * once from the JSON key named in its annotation and is never changed afterwards. None of these
 * classes has a no-arg constructor, so Gson builds each one without running the constructor.
 * Because of that, a key missing from the JSON leaves its property at the JVM default of null, 0
 * or false.
 */
package com.gf.base.model

import com.google.gson.annotations.SerializedName

/**
 * Only reloadRefuseReason and reloadStatus are declared nullable here. isRead is an Int rather
 * than a Boolean, so the JSON must send a number for it. A JSON true would make Gson throw a
 * JsonSyntaxException.
 */
class InviteUserInfoVOModel(
    @SerializedName(value = "isRead") val isRead: Int,
    @SerializedName(value = "notRequiredVO") val notRequiredVO: NotRequiredVO,
    @SerializedName(value = "reloadRefuseReason") val reloadRefuseReason: String?,
    @SerializedName(value = "reloadStatus") val reloadStatus: String?,
    @SerializedName(value = "requiredVO") val requiredVO: RequiredVO
) {
    /**
     * All of these fields are declared non-null Strings except id, an Int, and userId, a Long. If
     * a JSON id is above 2147483647, for example 3000000000, the read into Int throws instead of
     * wrapping around.
     */
    class NotRequiredVO(
        @SerializedName(value = "currentPlace") val currentPlace: String,
        @SerializedName(value = "degreeCert") val degreeCert: String,
        @SerializedName(value = "education") val education: String,
        @SerializedName(value = "educationCert") val educationCert: String,
        @SerializedName(value = "educationDesc") val educationDesc: String,
        @SerializedName(value = "email") val email: String,
        @SerializedName(value = "emergencyMan") val emergencyMan: String,
        @SerializedName(value = "emergencyPhone") val emergencyPhone: String,
        @SerializedName(value = "emergencyRelation") val emergencyRelation: String,
        @SerializedName(value = "firstWorkDate") val firstWorkDate: String,
        @SerializedName(value = "graduationTime") val graduationTime: String,
        @SerializedName(value = "id") val id: Int,
        @SerializedName(value = "idCardA") val idCardA: String,
        @SerializedName(value = "idCardB") val idCardB: String,
        @SerializedName(value = "major") val major: String,
        @SerializedName(value = "maritalStatus") val maritalStatus: String,
        @SerializedName(value = "nation") val nation: String,
        @SerializedName(value = "nativePlace") val nativePlace: String,
        @SerializedName(value = "salaryAccount") val salaryAccount: String,
        @SerializedName(value = "salaryAccountNum") val salaryAccountNum: String,
        @SerializedName(value = "salaryAccountPic") val salaryAccountPic: String,
        @SerializedName(value = "school") val school: String,
        @SerializedName(value = "userId") val userId: Long,
        @SerializedName(value = "wechat") val wechat: String
    )

    /**
     * The only nullable field is birthday. id is a Long while the ids in the other groups are
     * Ints. probationSalary and salary are Ints, so any decimal value, such as 5000.5, makes Gson
     * throw. The three Boolean flags must come as JSON true or false. userContract is the one
     * nested object.
     */
    class RequiredVO(
        @SerializedName(value = "birthday") val birthday: String?,
        @SerializedName(value = "correctDate") val correctDate: String,
        @SerializedName(value = "deptAllId") val deptAllId: String,
        @SerializedName(value = "deptAllName") val deptAllName: String,
        @SerializedName(value = "entryTime") val entryTime: String,
        @SerializedName(value = "id") val id: Long,
        @SerializedName(value = "idCard") val idCard: String,
        @SerializedName(value = "isContract") val isContract: Boolean,
        @SerializedName(value = "isCorrect") val isCorrect: Boolean,
        @SerializedName(value = "mustBeLog") val mustBeLog: Boolean,
        @SerializedName(value = "name") val name: String,
        @SerializedName(value = "phone") val phone: String,
        @SerializedName(value = "postId") val postId: String,
        @SerializedName(value = "postName") val postName: String,
        @SerializedName(value = "probationPeriod") val probationPeriod: String,
        @SerializedName(value = "probationSalary") val probationSalary: Int,
        @SerializedName(value = "salary") val salary: Int,
        @SerializedName(value = "sex") val sex: String,
        @SerializedName(value = "sexDesc") val sexDesc: String,
        @SerializedName(value = "state") val state: String,
        @SerializedName(value = "stateDesc") val stateDesc: String,
        @SerializedName(value = "userContract") val userContract: UserContract,
        @SerializedName(value = "userNumber") val userNumber: String
    ) {
        // enclosure is typed Any, so Gson picks its runtime type from the JSON itself. An object
        // becomes a map, an array a list, a number a Double, and text a String. Callers must check
        // its type before using it. Both id and userId are Ints here, unlike the Long userId in
        // NotRequiredVO.
        class UserContract(
            @SerializedName(value = "beginDate") val beginDate: String,
            @SerializedName(value = "enclosure") val enclosure: Any,
            @SerializedName(value = "endDate") val endDate: String,
            @SerializedName(value = "id") val id: Int,
            @SerializedName(value = "number") val number: String,
            @SerializedName(value = "period") val period: Int,
            @SerializedName(value = "type") val type: String,
            @SerializedName(value = "userId") val userId: Int
        )
    }
}
