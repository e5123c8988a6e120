/*
 * Holds metadata for one playable stream, such as its URL, format, size, dimensions and encryption
 * fields, with no behavior of its own.
 */
package com.mirinex.study.models

/**
 * Every property is a nullable var, so width, height and size need null checks before use, and
 * equality compares all 23 fields.
 */
data class PlayInfo(
    var bitrate: String?,
    var complexity: String?,
    var creationTime: String?,
    var definition: String?,
    var duration: String?,
    var encrypt: Long?,
    var encryptType: String?,
    var format: String?,
    var fps: String?,
    var jobId: String?,
    var modificationTime: String?,
    var narrowBandType: String?,
    var plaintext: String?,
    var playURL: String?,
    var preprocessStatus: String?,
    var rand: String?,
    var size: Long?,
    var specification: String?,
    var status: String?,
    var streamType: String?,
    var watermarkId: String?,
    var width: Int?,
    var height: Int?
)
