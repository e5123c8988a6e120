/*
 * Draws a short rounded bar along the bottom edge, centred under the current tab; the pager's
 * scroll callbacks slide it between tab centres as a page moves. Children draw on top of it.
 */
package com.gf.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/**
 * Indicator line under a row of equal-width tabs; it follows the pager as it scrolls.
 */
class TabIndicatorLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#A3621C") }
    /**
     * 20dp wide and 3dp tall, in px.
     */
    private val indicatorWidth = 20 * resources.displayMetrics.density
    private val indicatorHeight = 3 * resources.displayMetrics.density
    private var pageCount = 0
    private var position = 0
    private var offset = 0f

    init {
        // FrameLayout skips onDraw by default; without this the bar would never draw.
        setWillNotDraw(false)
    }

    fun setUpWithViewPager(viewPager: ViewPager) {
        // The page count is read once here, so pages added later are not counted; no adapter gives
        // 0.
        pageCount = viewPager.adapter?.count ?: 0
        position = viewPager.currentItem
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // position is the page at the left and positionOffset how far the pager has moved
            // toward the next, from 0 to 1.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@TabIndicatorLayout.position = position
                offset = positionOffset
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no pages nothing is drawn.
        if (pageCount == 0) return
        val tabWidth = width.toFloat() / pageCount
        // At width 1080 with 3 pages each tab is 360: page 0 half-way to page 1 gives 360 × 1.0 =
        // 360, page 1 at rest gives 540.
        val centerX = tabWidth * (position + offset + 0.5f)
        val radius = indicatorHeight / 2
        canvas.drawRoundRect(
            centerX - indicatorWidth / 2, height - indicatorHeight,
            centerX + indicatorWidth / 2, height.toFloat(), radius, radius, paint
        )
    }
}
