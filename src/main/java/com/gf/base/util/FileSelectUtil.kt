/*
 * One shared registry maps tags to callbacks. A screen's result handler passes the picker's Intent
 * in, and the callback under that tag gets the picked file's Uri.
 */
package com.gf.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a file picked with FILE_SELECT_CODE to the listener registered under a tag.
 */
class FileSelectUtil private constructor() {

    val fileListeners = HashMap<String, (Context, Uri) -> Unit>()

    fun sendFileEvent(tag: String, data: Intent?, context: Context) {
        // A cancelled pick (no Intent or no data Uri) returns quietly; a tag with no listener also
        // does nothing.
        val uri = data?.data ?: return
        fileListeners[tag]?.invoke(context, uri)
    }

    companion object {
        const val FILE_SELECT_CODE = 0x1001

        /**
         * Created on first use and kept for the process, so registered listeners stay until
         * removed from the map.
         */
        private val util by lazy { FileSelectUtil() }

        fun getInstance() = util
    }
}
