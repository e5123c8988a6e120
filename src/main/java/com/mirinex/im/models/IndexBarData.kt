package com.mirinex.im.models

/**
 * 索引数据
 * @param letter 索引字符串（当前显示在控件上的）
 * @param index 当前索引在列表中的位置
 * @param isSelect 当前索引是否被选中
 */
data class IndexBarData (
        val letter : String,
        val index : Int,
        var isSelect : Boolean
)
