/*
 * Groups a list of MenuModel entries under one required category name.
 */
package com.mirinex.office.bean

data class MenuClassifyModel(
    val categoryName:String,
    val icons:List<MenuModel>
)
