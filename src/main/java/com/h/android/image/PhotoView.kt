/*
 * Zoom state lives in the scale type: FIT_CENTER means unzoomed, and MATRIX means zoomed, with
 * imageMatrix holding the scale and offset. onTouchEvent feeds the pinch detector, and the tap and
 * scroll detector whenever no pinch is in progress. Both paths end in zoom or apply, which keep
 * the image within bounds and switch to MATRIX. Pinching back to the fitted scale or below,
 * double-tapping while zoomed, or setting a new image returns the view to FIT_CENTER.
 */
package com.h.android.image

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that zooms by pinch or double tap (up to 4x the fitted size) and pans while zoomed.
 * Unzoomed it is a plain FIT_CENTER image; a single tap performs the click.
 */
class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The scale of the fitted image, taken when a zoom starts from FIT_CENTER. Both the 4x cap and
     * the unzoom threshold are measured against it.
     */
    private var mFitScale = 1f

    private val mScaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val mGestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (scaleType == ScaleType.MATRIX) scaleType = ScaleType.FIT_CENTER else zoom(2f, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scaleType != ScaleType.MATRIX) return false
            apply(Matrix(imageMatrix).apply { postTranslate(-distanceX, -distanceY) })
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While zoomed, drags pan the image instead of scrolling a parent pager.
        parent?.requestDisallowInterceptTouchEvent(scaleType == ScaleType.MATRIX)
        mScaleDetector.onTouchEvent(event)
        if (!mScaleDetector.isInProgress) mGestureDetector.onTouchEvent(event)
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    private fun zoom(factor: Float, focusX: Float, focusY: Float) {
        val matrix = Matrix(imageMatrix)
        // Only before zooming is the current scale the fitted one; once zoomed, mFitScale keeps
        // the value captured at the first zoom.
        if (scaleType != ScaleType.MATRIX) mFitScale = scaleOf(matrix)
        val scale = scaleOf(matrix)
        // With a fitted scale of 0.5, a current scale of 1.5 and a factor of 2, the target 3.0 is
        // capped at 2.0. A pinch that brings the target to 0.5 or below returns to FIT_CENTER.
        val target = (scale * factor).coerceAtMost(mFitScale * 4)
        if (target <= mFitScale) {
            scaleType = ScaleType.FIT_CENTER
            return
        }
        // Scaling by target/scale lands exactly on target, and pivoting at the focus keeps the
        // point under the fingers or the tap in place before apply bounds the image.
        matrix.postScale(target / scale, target / scale, focusX, focusY)
        apply(matrix)
    }

    /** Keeps the image centred when smaller than the view and its edges at the view's edges when larger. */
    private fun apply(matrix: Matrix) {
        // With no drawable there is nothing to bound, so the matrix and scale type stay as they
        // were.
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        matrix.mapRect(rect)
        matrix.postTranslate(offset(rect.left, rect.right, width), offset(rect.top, rect.bottom, height))
        scaleType = ScaleType.MATRIX
        imageMatrix = matrix
    }

    /**
     * In a 1000-wide view, an image spanning 200..800 fits, so it is centred with (1000-800-200)/2
     * = 0. A span of 50..1550 shifts by -50 so its left edge reaches 0, and a span of -100..1500
     * stays as it is.
     */
    private fun offset(start: Float, end: Float, size: Int): Float = when {
        end - start <= size -> (size - end - start) / 2
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    /**
     * Reads only the x scale; every scale applied here is uniform, so x and y match.
     */
    private fun scaleOf(matrix: Matrix): Float = FloatArray(9).also { matrix.getValues(it) }[Matrix.MSCALE_X]

    // A new image starts unzoomed.
    override fun setImageDrawable(drawable: Drawable?) {
        // The scale type is reset before the new drawable is set, so the new image is laid out
        // fitted and not under the old zoom matrix.
        scaleType = ScaleType.FIT_CENTER
        super.setImageDrawable(drawable)
    }

    override fun setImageURI(uri: Uri?) {
        scaleType = ScaleType.FIT_CENTER
        super.setImageURI(uri)
    }

    override fun setImageResource(resId: Int) {
        scaleType = ScaleType.FIT_CENTER
        super.setImageResource(resId)
    }
}
