/*
 * Holds one page of items in list together with paging metadata such as page numbers, size, row
 * bounds, totals and navigation page numbers; only list is non-null.
 */
package com.gf.base.model

data class PageInfoData<T> (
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
    ) {




}
