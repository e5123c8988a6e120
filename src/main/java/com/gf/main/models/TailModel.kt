/*
 * Holds one page of a paged JSON response for Gson: pagination counters and flags sit beside a
 * list of rank log entries. Each property is bound to its JSON key by SerializedName, so renaming
 * a Kotlin property leaves the wire name unchanged.
 */
package com.gf.main.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a missing or null key leaves null and callers must
 * null-check. The key navigatepageNums uses a lowercase p and must match that spelling exactly.
 */
data class TailModel(
    @SerializedName("endRow")
    var endRow: Int?,
    @SerializedName("firstPage")
    var firstPage: Int?,
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean?,
    @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean?,
    @SerializedName("isFirstPage")
    var isFirstPage: Boolean?,
    @SerializedName("isLastPage")
    var isLastPage: Boolean?,
    @SerializedName("lastPage")
    var lastPage: Int?,
    @SerializedName("list")
    var list: List<UserRankLogVO>?,
    @SerializedName("navigateFirstPage")
    var navigateFirstPage: Int?,
    @SerializedName("navigateLastPage")
    var navigateLastPage: Int?,
    @SerializedName("navigatePages")
    var navigatePages: Int?,
    @SerializedName("navigatepageNums")
    var navigatepageNums: List<Int?>?,
    @SerializedName("nextPage")
    var nextPage: Int?,
    @SerializedName("pageNum")
    var pageNum: Int?,
    @SerializedName("pageSize")
    var pageSize: Int?,
    @SerializedName("pages")
    var pages: Int?,
    @SerializedName("prePage")
    var prePage: Int?,
    @SerializedName("size")
    var size: Int?,
    @SerializedName("startRow")
    var startRow: Int?,
    @SerializedName("total")
    var total: Int?
) {
    /**
     * One entry of list. createDate stays a raw String with no date parsing, and Int fields fail
     * Gson parsing on numbers outside Int range.
     */
    data class UserRankLogVO(
        @SerializedName("confer")
        var confer: String?,
        @SerializedName("createDate")
        var createDate: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("medalPictureUrl")
        var medalPictureUrl: String?,
        @SerializedName("officialRank")
        var officialRank: Int?,
        @SerializedName("rankNum")
        var rankNum: Int?,
        @SerializedName("title")
        var title: String?,
        @SerializedName("titleCode")
        var titleCode: String?,
        @SerializedName("userId")
        var userId: Int?
    )
}
