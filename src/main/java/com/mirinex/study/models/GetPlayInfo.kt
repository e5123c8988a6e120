/*
 * Play-info response: request id, video base and nullable play entries.
 */
package com.mirinex.study.models

data class GetPlayInfo(
    var requestId: String?,
    var videoBase: VideoBase?,
    var playInfoList: List<PlayInfo?>?
)
