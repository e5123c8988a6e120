/*
 * Writes the six fields in declaration order, and CREATOR reads them back in that same order, so
 * changing one side without the other shifts every later field.
 */
package com.mirinex.organization.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A person from workflow/findUser; Parcelable for the selection result, Serializable for the
 * selected-result screen.
 */
data class UserBean(
    var id: Long = 0,
    var name: String? = null,
    var avatar: String? = null,
    var postName: String? = null,
    var deptAllName: String? = null,
    var phone: String? = null
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeString(postName)
        dest.writeString(deptAllName)
        dest.writeString(phone)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UserBean> {
        /**
         * The positional arguments follow the constructor order: id, name, avatar, postName,
         * deptAllName, phone; null strings stay null, matching the nullable fields.
         */
        override fun createFromParcel(p: Parcel) =
            UserBean(p.readLong(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString())

        override fun newArray(size: Int) = arrayOfNulls<UserBean>(size)
    }
}
