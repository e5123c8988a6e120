/*
 * A widget is filled by parseJson, then check tells whether its input passes and getFromJson reads
 * its values back.
 */
package com.mirinex.office.page.rest.from.component

/** A form widget built from one entry of the form JSON: it fills itself, checks itself and gives its values. */
interface FromComponent {
    fun parseJson(formModuleJson: String)

    fun getFromJson(): Map<String, Any>

    fun check(): Boolean
}
