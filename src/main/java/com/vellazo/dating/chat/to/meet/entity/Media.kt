/*
 * Wraps a single info string as a Parcelable; writeToParcel writes that one string and the Parcel
 * constructor reads it back in the same slot.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable

data class Media(val info: String) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Media> {

        override fun createFromParcel(parcel: Parcel): Media{
            return Media(parcel)
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null string read here throws, so the parcel must hold a non-null info value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(info)
    }

}
