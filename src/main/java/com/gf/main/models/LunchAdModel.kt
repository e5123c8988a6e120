/*
 * A launch advertisement read by Gson; each SerializedName key is the same as its property name.
 */
package com.gf.main.models

import com.google.gson.annotations.SerializedName

data class LunchAdModel(
    @SerializedName("advertisementUrl")
    val advertisementUrl: String,//广告图地址
    @SerializedName("duration")
    val duration: Int,//停留时间
    @SerializedName("id")
    val id: Int,//唯一id
    @SerializedName("name")
    val name: String,//广告名称
    @SerializedName("status")
    val status: Boolean,//是否启用
)
