/*
 * Holds one rank entry read through Gson, whose SerializedName keys equal the property names;
 * every property is nullable and has no default value.
 */
package com.gf.base.model

import com.google.gson.annotations.SerializedName

class RankVO(
        @SerializedName("confer")
        var confer: String?,
        @SerializedName("id")
        var id: Long?,
        @SerializedName("medalPictureUrl")
        var medalPictureUrl: String?,
        @SerializedName("officialRank")
        var officialRank: Int?,
        @SerializedName("rankNum")
        var rankNum: Int?,
        @SerializedName("title1")
        var title1: String?,
        @SerializedName("title2")
        var title2: String?,
        @SerializedName("title3")
        var title3: String?
) {
}
