/*
 * Holds two integer row counts, a maximum and a minimum, as immutable values.
 */
package com.mirinex.office.page.rest.model

data class Autosize(
        val maxRows: Int,
        val minRows: Int
)
