package com.mirinex.study.models

import java.io.Serializable

/**
 * File metadata; the size is carried as a string, not as a number of bytes.
 */
data class FileBean(
    var fileId: String, // 文件Id
    var fileName: String, // 文件名称
    var fileSize: String, // 文件大小
    var fileSuffix: String, // 文件后缀
    var fileUrl: String // 文件Url
) : Serializable
