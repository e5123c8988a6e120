/*
 * Input filter that strips whitespace from each inserted run of text.
 */
package com.gf.base.filters

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops whitespace from typed or pasted text.
 */
class TrimInputFilter : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val text = source.subSequence(start, end)
        // Returning null keeps the insertion unchanged; for example, pasted "a b" becomes "ab",
        // while "ab" passes through as it is.
        if (text.none { it.isWhitespace() }) return null
        return text.filterNot { it.isWhitespace() }
    }
}
