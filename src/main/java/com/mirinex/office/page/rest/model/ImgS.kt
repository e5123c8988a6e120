/*
 * Immutable record of one file's details; even fileSize is stored as text.
 */
package com.mirinex.office.page.rest.model

data class ImgS (
    val fileId: String,
    val fileName: String,
    val fileSize: String,
    val fileSuffix: String,
    val fileUrl: String
)
