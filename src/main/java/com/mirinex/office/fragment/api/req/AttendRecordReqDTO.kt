/*
 * Body for adding or changing a punch record, with each field bound to its JSON key by
 * SerializedName. Under Gson's default settings, a null id or imgUrl is left out of the JSON,
 * while unset text fields are sent as empty strings.
 */
package com.mirinex.office.fragment.api.req

import com.google.gson.annotations.SerializedName

data class AttendRecordReqDTO (
        @SerializedName("abnormalDesc")
        var abnormalDesc: String? = "",
        @SerializedName("cardType")
        var cardType: String? = "",
        @SerializedName("id")
        var id: Long? = null,
        @SerializedName("imgUrl")
        var imgUrl: String? = null,
        @SerializedName("punchDate")
        var punchDate: String? = "",
        @SerializedName("punchLatitude")
        var punchLatitude: String? = "",
        @SerializedName("punchLocation")
        var punchLocation: String? = "",
        @SerializedName("punchLongitude")
        var punchLongitude: String? = "",
        @SerializedName("punchType")
        var punchType: String? = ""
    )
