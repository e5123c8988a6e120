/*
 * Writes and reads the two strings in the same order, so a GroupNavBean can be carried in an
 * Intent or a Bundle.
 */
package com.mirinex.organization.models

import android.os.Parcel
import android.os.Parcelable

/** One breadcrumb entry: a department's name and its member count. */
data class GroupNavBean(val deptName: String, val deptNum: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(deptName)
        dest.writeString(deptNum)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<GroupNavBean> {
        /**
         * A null string read back becomes empty text, because both fields are non-null.
         */
        override fun createFromParcel(p: Parcel) = GroupNavBean(p.readString() ?: "", p.readString() ?: "")
        override fun newArray(size: Int) = arrayOfNulls<GroupNavBean>(size)
    }
}
