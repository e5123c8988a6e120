/*
 * Five Float counts that Gson fills from the JSON keys of the same names, each starting at 0 when
 * its key is absent.
 */
package com.gf.base.model

import com.google.gson.annotations.SerializedName

class HardWorkLevel {
    @SerializedName(value = "crownNum")
    var crownNum: Float = 0f
        /**
         * The private setter leaves outside code read-only, while Gson still writes the backing
         * field through reflection.
         */
        private set

    @SerializedName(value = "moonNum")
    var moonNum: Float = 0f
        private set

    @SerializedName(value = "overtimeNum")
    var overtimeNum: Float = 0f
        private set

    @SerializedName(value = "starNum")
    var starNum: Float = 0f
        private set

    @SerializedName(value = "sunNum")
    var sunNum: Float = 0f
        private set
}
