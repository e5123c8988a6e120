/*
 * Tests whether a value lies strictly below a fixed bound; with bound 5, contains(5) is false and
 * contains(4) is true.
 */
package com.mirinex.office.ui.clockin

class LessThan(private val targetValue: Long) {
    fun contains(value: Long): Boolean {
        return value < targetValue
    }
}
