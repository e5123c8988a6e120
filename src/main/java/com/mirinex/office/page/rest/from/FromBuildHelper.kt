/*
 * Picks a widget class from an entry's tag through one shared instance, then lets that widget fill
 * itself from the whole entry.
 */
package com.mirinex.office.page.rest.from

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.mirinex.office.page.rest.from.component.FromInputComponent

/** Builds the widget of one form-JSON entry by its element tag; a tag with no widget gives null. */
class FromBuildHelper private constructor() {

    fun getFromViewByType(item: Map<String, Any>, context: Context): View? {
        val view = when (item["tag"]) {
            "el-input" -> FromInputComponent(context, null)
            else -> return null
        }
        // The map goes back to JSON text because parseJson takes a string, not a map.
        view.parseJson(Gson().toJson(item))
        return view
    }

    companion object {
        private val instance = FromBuildHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
