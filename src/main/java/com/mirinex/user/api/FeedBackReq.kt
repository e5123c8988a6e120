package com.mirinex.user.api

import com.mirinex.user.models.FileUploadModel

//意见反馈请求
data class FeedBackReq(
    val appVersion: String,

    val attachments: List<FileUploadModel>,

    val feedbackDesc: String,

    val osVersion: String,

    val phoneBrand: String,

    val phoneModel: String,

    )
