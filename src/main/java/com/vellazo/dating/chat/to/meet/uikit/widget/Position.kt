/*
 * Pairs an index with an offset and makes the pair Parcelable. writeToParcel writes index and then
 * offset, and createFromParcel reads the two ints back in that same order, so the two methods must
 * change together.
 */
package com.vellazo.dating.chat.to.meet.uikit.widget

import android.os.Parcel
import android.os.Parcelable

data class Position(
    val index: Int = 0,
    val offset: Int = 0
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(offset)
    }

    companion object CREATOR : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel) = Position(parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<Position?>(size)
    }
}
