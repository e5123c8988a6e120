package com.mirinex.office.bean

/**
 * 加载状态信息
 * @property isShow Boolean   加载状态是否显示,默认 false:不显示
 * @property message String   加载状态显示的消息
 */
data class LoadingInfo(
    var isShow:Boolean = false ,
    var message:String = "请稍等"
)
