/*
 * Request body pairing a video id with a watched duration for durationRecord.
 */
package com.mirinex.study.api

data class DurationRecordReqDTO (val videoId:String,val duration:Int)
