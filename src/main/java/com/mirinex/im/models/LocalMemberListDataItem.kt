package com.mirinex.im.models

/**
 * 成员列表数据模型
 * @param letter 索引字母
 * @param memberList 索引字母下的成员列表
 */
data class LocalMemberListDataItem(
        val letter : String,
        val memberList : List<Member>
)
