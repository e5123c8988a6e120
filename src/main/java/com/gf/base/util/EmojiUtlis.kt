/*
 * Scans text code point by code point for characters in emoji-like ranges; the first hit ends the
 * scan, and empty text gives false.
 */
package com.gf.base.util

object EmojiUtlis {
    /**
     * True when text holds an emoji (a character outside the basic plane or from the symbol and
     * dingbat blocks), which callers reject as a special character.
     */
    fun noContainsEmoji(text: String): Boolean {
        var i = 0
        while (i < text.length) {
            val codePoint = text.codePointAt(i)
            if (isEmoji(codePoint)) return true
            // Stepping by charCount reads a surrogate pair, such as U+1F600, as one code point
            // instead of two halves.
            i += Character.charCount(codePoint)
        }
        return false
    }

    /**
     * Besides everything above 0xFFFF, the Unicode arrow, miscellaneous symbol and dingbat blocks
     * count, as do the joiner U+200D and selector U+FE0F, so a plain "→" is caught too.
     */
    private fun isEmoji(codePoint: Int): Boolean =
        codePoint > 0xFFFF || codePoint in 0x2600..0x27BF || codePoint in 0x2B00..0x2BFF ||
            codePoint in 0x2190..0x21FF || codePoint == 0x200D || codePoint == 0xFE0F
}
