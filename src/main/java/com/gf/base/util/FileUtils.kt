/*
 * File helpers: copy one file, delete a tree, total a tree's size as readable text, and register a
 * video file with the MediaStore.
 */
package com.gf.base.util

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File
import java.text.DecimalFormat

object FileUtils {

    /**
     * Copies src to dest, creating dest's folder. An existing dest is kept unless overwrite.
     */
    fun copyFile(src: File, dest: File, overwrite: Boolean): Boolean {
        // A missing source or a folder gives false before anything is written.
        if (!src.isFile) return false
        // An existing dest returns false here rather than letting copyTo throw.
        if (dest.exists() && !overwrite) return false
        // copyTo creates dest's parent folders; an I/O failure is thrown, not returned as false.
        src.copyTo(dest, overwrite)
        return true
    }

    /**
     * Registers a video file with the media store so the gallery shows it.
     */
    fun saveVideo(context: Context, file: File, duration: Int, width: Int, height: Int) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.TITLE, file.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        // DATA gives the file's path on disk; the record points at the file and does not copy it.
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        values.put(MediaStore.MediaColumns.SIZE, file.length())
        values.put(MediaStore.Video.VideoColumns.DURATION, duration)
        values.put(MediaStore.MediaColumns.WIDTH, width)
        values.put(MediaStore.MediaColumns.HEIGHT, height)
        // DATE_ADDED is in seconds, hence dividing the millisecond clock by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
        context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    fun deleteFolder(path: String): Boolean = File(path).deleteRecursively()

    /**
     * Size of a file or of a whole folder, as text such as "12.50MB".
     */
    fun getAutoFileOrFilesSize(path: String): String {
        // Walks every file below path and adds their lengths; folders add nothing, and a path with
        // no files gives 0B.
        val size = File(path).walkBottomUp().filter { it.isFile }.sumOf { it.length() }
        val df = DecimalFormat("#0.00")
        // Each unit starts at 1024 of the one below: 1536 bytes give 1.50KB, 13107200 bytes give
        // 12.50MB.
        return when {
            size < 1024 -> "${size}B"
            size < 1024 * 1024 -> df.format(size / 1024.0) + "KB"
            size < 1024 * 1024 * 1024 -> df.format(size / 1048576.0) + "MB"
            else -> df.format(size / 1073741824.0) + "GB"
        }
    }
}
