/*
 * Holds one video's metadata as mutable nullable strings plus an optional list of thumbnails.
 */
package com.mirinex.study.models

data class VideoBase(
    var coverURL: String?,
    var creationTime: String?,
    var duration: String?,
    var mediaType: String?,
    var outputType: String?,
    var status: String?,
    var title: String?,
    var transcodeMode: String?,
    var videoId: String?,
    var thumbnailList: List<Thumbnail>?
)
