/*
 * Holds a user record that Gson builds from JSON, mapping each key named in @SerializedName onto a
 * property, including nested rank, promise and vice-post objects. Every property is nullable, so a
 * key missing from the JSON leaves its property null. Only the nested promise type can be written
 * to an Android Parcel, and its Parcel constructor reads fields back in the same order
 * writeToParcel writes them.
 */
package com.mirinex.im.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from their property names: "avatar" fills headPortrait and "id" fills
 * userId. Properties can be renamed freely as long as the annotation keeps the JSON key.
 */
data class FindUserByMobileModel (
        @SerializedName("applyReason")
        var applyReason: String?,

        @SerializedName("applyStatus")
        var applyStatus: String?,

        @SerializedName("chatTopList")
        var chatTopList: String?,

        @SerializedName("cid")
        var cid: String?,

        @SerializedName("deptAllId")
        var deptAllId: String?,

        @SerializedName("deptAllName")
        var deptAllName: String?,

        @SerializedName("entryTime")
        var entryTime: String?,

        @SerializedName("avatar")
        var headPortrait: String?,

        @SerializedName("infoComp")
        var infoComp: String?,

        @SerializedName("inviteStatus")
        var inviteStatus: String?,

        @SerializedName("inviteTime")
        var inviteTime: String?,

        @SerializedName("isPromise")
        var  isPromise:Boolean?,

        @SerializedName("name")
        var name: String?,

        @SerializedName("phone")
        var phone: String?,

        @SerializedName("postId")
        var postId: String?,

        @SerializedName("postName")
        var postName: String?,

        @SerializedName("promiseVO")
        var promiseVO:PromiseVO?,

        @SerializedName("rankVO")
        var rankVO:RankVO?,

        @SerializedName("sex")
        var sex: String?,

        @SerializedName("id")
        var userId: Long?,

        @SerializedName("userNumber")
        var userNumber: String?,

        @SerializedName("userSig")
        var userSig: String?,

        @SerializedName("vicePost")
        var vicePost : List<VicePost>?
     ) {


    // Unlike PromiseVO, this type does not implement Parcelable, so it cannot be put into a Bundle
    // or Intent as a Parcelable.
    data class RankVO(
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
            var title3: String?,
    )

    data class PromiseVO(
            @SerializedName("name")
            var name:String?,
            @SerializedName("promiseDesc")
            var promiseDesc:String?,
            @SerializedName("promiseTime")
            var promiseTime:String?
     ):Parcelable{
            /**
             * Reads three strings in the order name, promiseDesc, promiseTime; this must match
             * writeToParcel, or the values land in the wrong fields.
             */
            constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()) {
            }

            /**
             * A null field is written as a null string, and readString in the constructor gives it
             * back as null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(name)
                    parcel.writeString(promiseDesc)
                    parcel.writeString(promiseTime)
            }

            /**
             * Returning 0 declares that the parcel carries no file descriptors.
             */
            override fun describeContents(): Int {
                    return 0
            }

            /**
             * Android finds this object through the name CREATOR to rebuild PromiseVO from a
             * Parcel.
             */
            companion object CREATOR : Parcelable.Creator<PromiseVO> {
                    override fun createFromParcel(parcel: Parcel): PromiseVO {
                            return PromiseVO(parcel)
                    }

                    /**
                     * Returns an array of the requested size with every slot null; the caller
                     * fills the slots.
                     */
                    override fun newArray(size: Int): Array<PromiseVO?> {
                            return arrayOfNulls(size)
                    }
            }
    }

// Describes one entry of the vicePost list; if the JSON has no such key, the list is null rather
// than empty.
data class VicePost(
        @SerializedName("id") var id : Long? ,
        @SerializedName("viceDeptAllName") var viceDeptAllName:String? ,
        @SerializedName("vicePostName") var vicePostName : String?
)
}
