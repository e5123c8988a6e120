/*
 * Describes one file notice: publisher, date, read counts, attached files and a favorite flag.
 * Only announceId can change after creation.
 */
package com.mirinex.im.models

data class FileNoticeDetailBean(
    val avatar:String,
    val createDate:String,
    val deptAllName:String,
    val docExplain:String,
    val files:List<FileBean>,
    val id:Int,
    val noReaderNum:Int,
    val postName:String,
    val publisherName:String,
    val readerNum:Int,
    val receiverNum:Int,
    // 是否收藏
    val isFavorite:Boolean,
    // 公告ID
    var announceId:Int
)
