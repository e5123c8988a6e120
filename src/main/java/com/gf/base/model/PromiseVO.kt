/*
 * Carries a name, description and time as nullable strings read from JSON keys of the same names,
 * and can be passed between Android components through a Parcel.
 */
package com.gf.base.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PromiseVO(
        @SerializedName("name")
        var name: String?,
        @SerializedName("promiseDesc")
        var promiseDesc: String?,
        @SerializedName("promiseTime")
        var promiseTime: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Writes the three fields in the same order the Parcel constructor reads them back; changing
     * one order without the other would swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(promiseDesc)
        parcel.writeString(promiseTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild PromiseVO objects from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PromiseVO> {
        override fun createFromParcel(parcel: Parcel): PromiseVO {
            return PromiseVO(parcel)
        }

        override fun newArray(size: Int): Array<PromiseVO?> {
            return arrayOfNulls(size)
        }
    }


}
