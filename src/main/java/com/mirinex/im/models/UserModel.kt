/*
 * Holds a user's profile as plain immutable data, with rank and title details nested in RankVO;
 * nothing here validates or transforms the values.
 */
package com.mirinex.im.models

data class UserModel(
    val avatar: String,                  // 头像URL
    val deptAllId: String,               // 部门ID路径
    val deptAllName: String,             // 所属部门名
    val entryTime: String,               // 入职时间
    val id: Int,                         // 用户ID
    val name: String,                    // 用户名称
    val phone: String,                   // 手机号
    val postName: String,                // 职位
    val rankVO: RankVO,                  // 等级信息
    val sex: String,                     // 性别
    val userNumber: String,              // 工号
    val userState: String                // 员工状态
) {
    /**
     * All RankVO properties are non-nullable and have no defaults, so each must be supplied when a
     * UserModel is built.
     */
    data class RankVO(
        val confer: String,
        val id: Int,                     // 等级记录ID
        val medalPictureUrl: String,     // 称号勋章
        val officialRank: Int,           // 官方等级
        val rankNum: Int,
        val title1: String,
        val title2: String,
        val title3: String
    )
}
