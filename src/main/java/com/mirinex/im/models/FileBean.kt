package com.mirinex.im.models

/**
 * Size is kept as text, not bytes; localUrl alone is mutable, so it can be filled in later.
 */
data class FileBean(
    // 文件ID
    val fileId:String,
    // 文件名称
    val fileName:String,
    // 文件大小
    val fileSize:String,
    // 文件后缀类型
    val fileSuffix:String,
    // 网络地址
    val fileUrl:String,
    // 本地地址
    var localUrl:String
)
