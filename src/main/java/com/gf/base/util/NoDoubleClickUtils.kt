/*
 * One clock for the whole app: a click on any view within a second of the last accepted click
 * anywhere is rejected.
 */
package com.gf.base.util

/**
 * Shared click guard: a click within 1000 ms of the last accepted one counts as a double click.
 */
object NoDoubleClickUtils {
    private const val MIN_CLICK_DELAY_TIME = 1000
    private var lastClickTime = 0L

    fun isDoubleClick(): Boolean {
        val now = System.currentTimeMillis()
        // A rejected click leaves lastClickTime as is: accepted at 0, rejected at 600, accepted at
        // 1000.
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) return true
        lastClickTime = now
        return false
    }
}
