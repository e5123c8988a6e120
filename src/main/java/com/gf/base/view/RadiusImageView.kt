/*
 * Clips the image to a rounded rectangle covering the whole view, rebuilding the path on each draw
 * so size changes are followed.
 */
package com.gf.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped to rounded corners. radius is in px; a negative radius (the default) gives a
 * circle, as used for head portraits.
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var radius: Float = -1f
        set(value) {
            field = value
            invalidate()
        }

    private val clipPath = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        // A negative radius means half the shorter side: 100×60 gives 30, a pill, and square views
        // become circles; 0 gives square corners.
        val r = if (radius < 0) minOf(width, height) / 2f else radius
        clipPath.reset()
        clipPath.addRoundRect(rect, r, r, Path.Direction.CW)
        // save and restore limit the clip to this image's drawing.
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
