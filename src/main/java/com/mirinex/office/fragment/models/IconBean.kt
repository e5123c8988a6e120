/*
 * Wraps a single mutable boolean named icon in a data class.
 */
package com.mirinex.office.fragment.models

data class IconBean(var icon: Boolean)
