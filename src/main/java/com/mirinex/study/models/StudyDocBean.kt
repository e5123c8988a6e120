/*
 * Describes one study document entry with its files, cover image, category and video id.
 */
package com.mirinex.study.models

import java.io.Serializable

/**
 * Every property is non-nullable, so each must be supplied at construction; the class declares
 * Serializable.
 */
data class StudyDocBean(
    var fileIds: String,
    var files: List<FileBean>,
    var id: Long,
    var imgUrl: String,
    var isRecommend: Boolean,
    var sortId: Long,
    /**
     * 分类
     */
    var sortName: String,
    var sortType: String,
    var synopsis: String,
    var title: String,
    var videoId: String
): Serializable
