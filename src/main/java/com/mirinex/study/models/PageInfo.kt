/*
 * Holds one page of results together with its paging metadata; every property is mutable and most
 * are nullable, so readers must handle missing values.
 */
package com.mirinex.study.models

/**
 * If omitted, hasNextPage defaults to true and isFirstPage to false, so such an instance reports a
 * following page and a non-first page.
 */
data class PageInfo<T>(
        var endRow: Int?,
        var firstPage: Int?,
        var hasNextPage: Boolean=true,
        var hasPreviousPage: Boolean?,
        var isFirstPage: Boolean=false,
        var isLastPage: Boolean?,
        var lastPage: Int?,
        var list:ArrayList<T>,
        var navigateFirstPage: Int?,
        var navigateLastPage: Int?,
        var navigatePages: Int?,
        var navigatepageNums: List<Int>?,
        var nextPage: Int?,
        var pageNum: Int?,
        var pageSize: Int?,
        var pages: Int?,
        var prePage: Int?,
        var size: Int?,
        var startRow: Int?,
        var total: Long?
)
