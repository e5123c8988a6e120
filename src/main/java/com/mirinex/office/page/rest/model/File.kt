/*
 * Holds a file's id, name, size, suffix and URL, all as immutable strings.
 */
package com.mirinex.office.page.rest.model

data class File(
        val fileId: String,
        val fileName: String,
        val fileSize: String,
        val fileSuffix: String,
        val fileUrl: String
)
