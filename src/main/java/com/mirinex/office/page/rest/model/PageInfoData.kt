/*
 * Holds one page of T items with paging metadata such as position, size, row range, totals and
 * navigation.
 */
package com.mirinex.office.page.rest.model

data class PageInfoData<T>(
    var endRow: Int?,
    var firstPage: Int?,
    var hasNextPage: Boolean?,
    var hasPreviousPage: Boolean?,
    var isFirstPage: Boolean?,
    var isLastPage: Boolean?,
    var lastPage: Int?,
    var list: ArrayList<T>,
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
