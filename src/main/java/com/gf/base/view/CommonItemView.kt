/*
 * Builds a settings row in code: a title and a "›" arrow side by side, the title read from the
 * android:text XML attribute.
 */
package com.gf.base.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A settings row: the title (android:text) on the left and an arrow on the right. The whole row
 * takes the click.
 */
class CommonItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 16dp on every side, converted to px for this screen.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        // The text views are not clickable, so marking the row clickable lets it take every tap on
        // it.
        isClickable = true
        // Only android:text is requested, so it sits at index 0; with no text in XML the title
        // stays empty.
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = ta.getText(0)
        // The TypedArray goes back to the pool once read.
        ta.recycle()
        titleView.setTextColor(Color.parseColor("#333333"))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Width 0 with weight 1 gives the title all the space the arrow leaves, pushing the arrow
        // to the right edge.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val arrow = AppCompatTextView(context)
        arrow.text = "›"
        arrow.setTextColor(Color.parseColor("#999999"))
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        addView(arrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
