package com.mirinex.user.models

import com.google.gson.annotations.SerializedName

/**
 * @Description 上传文件数据模型
 */
data class FileUploadModel(
    @SerializedName("fileId") var fileId: String?,
    @SerializedName("fileName") var fileName: String?,
    @SerializedName("fileSize") var fileSize: String?,
    @SerializedName("fileUrl") var fileUrl: String?,
    @SerializedName("id") var id: String?
)
