/*
 * Describes a nearby address entry with a check flag, title, distance, detail text and map
 * coordinates, and makes it Parcelable so it can be passed between Android components.
 */
package com.mirinex.im.models

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.maps.model.LatLng

/**
 *地址数据模型
 * @param check 是否勾选
 * @param title 地址
 * @param distance 距离
 * @param detail 详细地址
 */
data class NearByAddressBean(
    var check : Int ,
    val title : String?,
    val distance : Int,
    val detail : String?,
    var latLng : LatLng?
) : Parcelable {
    /**
     * Must read in the same order that writeToParcel writes: int, string, int, string, then the
     * LatLng.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(LatLng::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(check)
        parcel.writeString(title)
        parcel.writeInt(distance)
        parcel.writeString(detail)
        // LatLng is written as a nested Parcelable; a null latLng is allowed and reads back as
        // null.
        parcel.writeParcelable(latLng, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearByAddressBean> {
        override fun createFromParcel(parcel: Parcel): NearByAddressBean {
            return NearByAddressBean(parcel)
        }

        override fun newArray(size: Int): Array<NearByAddressBean?> {
            return arrayOfNulls(size)
        }
    }

}
