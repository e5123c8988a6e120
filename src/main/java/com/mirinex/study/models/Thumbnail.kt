package com.mirinex.study.models

/** One thumbnail of a video (VideoBase.thumbnailList). */
data class Thumbnail(var url: String?)
