/*
 * Carries a group's id, name, introduction, notice and role through an Android Parcel, so the
 * object can be passed between Android components.
 */
package com.mirinex.im.models

import android.os.Parcel
import android.os.Parcelable

data class LocalGroupInfo(
        var groupId : String?,
        var groupName : String?,
        var introduction : String?,
        var notice : String?,
        var role : Int
        ):Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them: four strings, then the role
     * int; reordering either side would mix up the values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeString(groupName)
        parcel.writeString(introduction)
        parcel.writeString(notice)
        parcel.writeInt(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<LocalGroupInfo> {
        override fun createFromParcel(parcel: Parcel): LocalGroupInfo {
            return LocalGroupInfo(parcel)
        }

        override fun newArray(size: Int): Array<LocalGroupInfo?> {
            return arrayOfNulls(size)
        }
    }

}
