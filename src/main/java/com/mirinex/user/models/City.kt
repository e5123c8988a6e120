/*
 * Region node with optional nested children; toString returns only the name.
 */
package com.mirinex.user.models

data class City(
    var code: String,
    var name: String,
    var children: List<City>?) {
    override fun toString(): String {
        return this.name
    }
}
