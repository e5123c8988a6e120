/*
 * Stamps a mark onto a copy of a photo and saves a bitmap as a cache JPEG; the two calls share no
 * state, so a caller can chain them.
 */
package com.mirinex.office

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.io.FileOutputStream

/** Bitmaps of the clock-in photos: the watermark drawn on a photo, and the result saved as a file. */
object ImageUtil {

    /** Saves the bitmap as a JPEG in the app's cache and returns its path. */
    fun saveBitmap(context: Context, bitmap: Bitmap): String {
        val file = File(context.cacheDir, "clock_${System.currentTimeMillis()}.jpg")
        // use closes the stream even when compress throws; 90 is the JPEG quality on a 0–100
        // scale.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /** A copy of src with mark drawn at its bottom-left corner, paddingLeft and paddingBottom pixels in. */
    fun createWaterMaskLeftBottom(context: Context, src: Bitmap, mark: Bitmap, paddingLeft: Int, paddingBottom: Int): Bitmap {
        // Canvas needs a mutable bitmap, so src is copied and stays unchanged.
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        // Top = src.height - mark.height - paddingBottom, e.g. 1000 - 200 - 20 gives 780.
        Canvas(result).drawBitmap(mark, paddingLeft.toFloat(), (src.height - mark.height - paddingBottom).toFloat(), null)
        return result
    }
}
