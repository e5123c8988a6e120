package com.mirinex.office.page.rest.model

import com.google.gson.annotations.SerializedName

/**
 * 附件上传响应实体类
 */
data class FileUploadModel(
        @SerializedName("fileId")
        var fileId: String?,
        @SerializedName("fileName")
        var fileName: String?,
        @SerializedName("fileSize")
        var fileSize: String?,
        @SerializedName("fileUrl")
        var fileUrl: String?,
        @SerializedName("id")
        var id: String?
)
