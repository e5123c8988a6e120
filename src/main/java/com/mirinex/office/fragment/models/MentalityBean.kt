/*
 * Pairs a fixed name with a mutable integer state value.
 */
package com.mirinex.office.fragment.models

data class MentalityBean(val name: String, var state: Int)
