/*
 * Names the two image sources and parcels a choice as its constant name, which valueOf turns back
 * into the constant on read.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class SelectAddImageResultAction : Parcelable {
    CAMERA, GALLERY;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<SelectAddImageResultAction> {
        /**
         * A null string fails the !! check, and a name matching no constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): SelectAddImageResultAction =
            SelectAddImageResultAction.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<SelectAddImageResultAction?> {
            return arrayOfNulls(size)
        }
    }
}
