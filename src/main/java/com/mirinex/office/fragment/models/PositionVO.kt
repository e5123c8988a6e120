/*
 * Carries one nullable address string that Gson maps from the JSON key rangeAddr.
 */
package com.mirinex.office.fragment.models

import com.google.gson.annotations.SerializedName

data class PositionVO(
    @SerializedName("rangeAddr")
var rangeAddr:String?
)
