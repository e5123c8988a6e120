/*
 * Holds a single width, kept as a string rather than a number.
 */
package com.mirinex.office.page.rest.model

data class Style(
    val width: String
)
