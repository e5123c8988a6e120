/*
 * Carries a member's id, name, avatar URL and role through Android Parcels, reading fields back in
 * the order writeToParcel writes them: three nullable strings, then the role int.
 */
package com.mirinex.im.models

import android.os.Parcel
import android.os.Parcelable

data class UserMemberInfo(val userId: String?, val userName: String?, val faceUrl: String?, val role: Int) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(faceUrl)
        parcel.writeInt(role)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android's Parcelable machinery can find it; createFromParcel delegates to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UserMemberInfo> {
        override fun createFromParcel(parcel: Parcel): UserMemberInfo {
            return UserMemberInfo(parcel)
        }

        override fun newArray(size: Int): Array<UserMemberInfo?> {
            return arrayOfNulls(size)
        }
    }


}
