/*
 * Pairs a string id with a display path in a value-equal record.
 */
package com.mirinex.user.data

data class ImageShowData(val id: String, val showPath: String)
