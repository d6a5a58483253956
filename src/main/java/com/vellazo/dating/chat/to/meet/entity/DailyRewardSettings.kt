/*
 * Carries optional daily-reward state and parcels it by hand, writing each nullable field as a
 * presence flag followed by the value when there is one.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DailyRewardSettings(
    val launchTimeMillis : Long? = null,
    val day : Int? = null,
    val receiveDay : Int? = null,
    val receiveDay2x : Int? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<DailyRewardSettings> = object : Parcelable.Creator<DailyRewardSettings> {
            // Fields are read in the same order writeToParcel writes them: launchTimeMillis, then
            // day, receiveDay and receiveDay2x. Reordering either side alone would shift every
            // later value.
            override fun createFromParcel(parcel : Parcel) = DailyRewardSettings(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size : Int) = arrayOfNulls<DailyRewardSettings>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest : Parcel, flags : Int) {
        // A flag of 1 followed by the value means present, and a flag of 0 on its own means null;
        // for example, day = 3 with the rest null writes 0, 1, 3, 0, 0.
        launchTimeMillis?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: run {
            dest.writeInt(0)
        }
        day?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        receiveDay?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
        receiveDay2x?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: run {
            dest.writeInt(0)
        }
    }
}
