/*
 * Draws a pill-shaped body under its own text. In the downloading state a faint full body shows,
 * with a solid part grown from the left up to the progress; every other state draws a solid body,
 * optionally with a 1dp border. Callers set state and, during a download, call setProgressText to
 * move the fill and update the label.
 */
package com.gf.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Rounded download button. state: 0 idle, 1 downloading (the fill grows with the progress and the
 * text shows the percentage), 3 done.
 */
class DownloadProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Only STATE_DOWNLOADING changes the drawing; 0, 3 or any other value draw the solid body.
     */
    var state: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var isShowBorder: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Kept between 0 and 100 by setProgressText.
     */
    private var progress = 0f
    private val color = Color.parseColor("#A3621C")
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // One dp, in px.
        strokeWidth = resources.displayMetrics.density
        // Inside apply, plain color means the Paint's own colour, so this@ reaches the view's
        // colour.
        color = this@DownloadProgressButton.color
    }
    private val rect = RectF()

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    fun setCurrentText(text: CharSequence) {
        this.text = text
    }

    /**
     * progress runs from 0 to 100.
     */
    fun setProgressText(text: String, progress: Float) {
        // Out-of-range values are clamped, so 120 draws as 100.
        this.progress = progress.coerceIn(0f, 100f)
        // The percentage is truncated: "Loading" with 40.7 shows "Loading 40%".
        this.text = "$text ${this.progress.toInt()}%"
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Insetting by half the stroke keeps the border inside the view, where it would otherwise
        // be cut at the edges.
        val inset = borderPaint.strokeWidth / 2
        rect.set(inset, inset, width - inset, height - inset)
        // Half the height as radius gives fully round ends.
        val radius = rect.height() / 2
        if (state == STATE_DOWNLOADING) {
            fillPaint.color = color
            // The whole body is drawn faint first, as the track behind the progress.
            fillPaint.alpha = 0x55
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
            fillPaint.alpha = 0xFF
            canvas.save()
            // Clipping to progress percent of the width reveals the solid body only that far: 40
            // on a 300px button shows 0 to 120px.
            canvas.clipRect(0f, 0f, width * progress / 100f, height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
            canvas.restore()
        } else {
            // setColor also sets full alpha from the colour, so no earlier alpha change carries
            // over.
            fillPaint.color = color
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
        }
        if (isShowBorder) {
            canvas.drawRoundRect(rect, radius, radius, borderPaint)
        }
        // The text draws last, over the fill.
        super.onDraw(canvas)
    }

    companion object {
        const val STATE_DOWNLOADING = 1
    }
}
