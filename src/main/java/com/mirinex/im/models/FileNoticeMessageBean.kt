/*
 * Holds an announcement's id and URL together with an attached file's name, description, size and
 * download URL.
 */
package com.mirinex.im.models

data class FileNoticeMessageBean (
        //通告id
        val announceId : Int,
        //通告url地址
        val announceUrl : String,
        //文件描述
        val docExplain : String,
        //文件名称
        val fileName : String,
        //文件大小
        val fileSize : Int,
        //文件url地址
        val fileUrl : String
)
