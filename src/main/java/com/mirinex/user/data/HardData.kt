/*
 * Holds a single integer type value as an immutable data class.
 */
package com.mirinex.user.data

data class HardData(
    val type: Int
)
