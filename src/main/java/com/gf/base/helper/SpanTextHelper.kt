/*
 * Accumulates text in one SpannableStringBuilder and styles each appended piece over its own
 * range. append records the length before and after the new text and sets colour, bold and click
 * spans on exactly that range. linkClick later styles a substring that has already been appended.
 * build returns the builder itself, not a copy.
 */
package com.gf.base.helper

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

/**
 * Builds styled text piece by piece: SpanTextHelper().append("a").append("b", color) { ... }.build().
 * A clickable piece needs LinkMovementMethod on its TextView.
 */
class SpanTextHelper {
    private val builder = SpannableStringBuilder()

    fun append(
        text: CharSequence?, color: Int? = null, isBold: Boolean = false, click: (() -> Unit)? = null
    ): SpanTextHelper {
        // Null or empty text adds nothing and sets no spans, since a zero-length range would style
        // nothing.
        if (text.isNullOrEmpty()) return this
        val start = builder.length
        builder.append(text)
        val end = builder.length
        if (color != null) {
            // Exclusive at both ends, so text appended next to this piece does not take on its
            // style; for example, after "ab", appending "cd" in red spans 2 to 4.
            builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (isBold) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (click != null) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()

                // Not calling super keeps the paint's own colour rather than the link colour and
                // leaves the text without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    if (color != null) ds.color = color
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * Colours the first occurrence of link in the text so far and makes it clickable with span.
     */
    fun linkClick(link: String, color: Int, span: ClickableSpan): SpanTextHelper {
        // Searches the whole built text; for example, in "Agree to Terms", the link Terms gives
        // start 9 and end 14.
        val start = builder.indexOf(link)
        // An empty link would match at 0, hence the explicit check.
        if (link.isEmpty() || start < 0) return this
        val end = start + link.length
        builder.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): CharSequence = builder
}
