/*
 * Holds an id, viceDeptAllName and vicePostName read from same-named JSON keys; all three are
 * nullable.
 */
package com.gf.base.model

import com.google.gson.annotations.SerializedName

class VicePost(
        @SerializedName("id")
        var id: Long?,
        @SerializedName("viceDeptAllName")
        var viceDeptAllName: String?,
        @SerializedName("vicePostName")
        var vicePostName: String?) {
}
