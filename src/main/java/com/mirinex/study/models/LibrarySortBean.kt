/*
 * One library category: id, category name and type, each nullable.
 */
package com.mirinex.study.models

data class LibrarySortBean(
    var id: Int?, // id
    var sortName: String?, // 分类名称
    var sortType:String?
)
