/*
 * Holds one user's profile and moves it between Android components as a Parcel. writeToParcel
 * writes the fields in a fixed order and the Parcel constructor reads them back in that same
 * order, so any change to one must be mirrored in the other. Nullable age, frontendData and
 * emailVerified are each preceded by an int flag, 0 for null and 1 for present. fullAge prefers
 * the stored age and falls back to birthDate.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.parcelableCreator

@Keep
data class Profile(
    val userId: String,
    val photoId: String?,
    val age: Int?,
    val distance: Long,
    val userName: String?,
    val isOnline: Boolean,
    val isLiked: Boolean,
    val publicId: String,
    val email: String?,
    val frontendData: FrontendData?,
    val birthDate: Date?,
    val gender: Gender,
    val isUnlocked: Boolean,
    val countryCode: String,
    val hasChat: Boolean,
    val emailVerified: Boolean?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Profile> {

        override fun createFromParcel(parcel: Parcel): Profile{
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when the profile is neither liked nor unlocked; either flag being true makes it
     * false.
     */
    fun isBlocked() = !isLiked && !isUnlocked

    /**
     * For each flagged field a 0 flag yields null and consumes nothing more, while a non-zero flag
     * reads the value next. Gender comes back through valueOf on its stored name, so a name not in
     * Gender throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<FrontendData>().createFromParcel(parcel) },
        parcel.readSerializable() as Date?,
        Gender.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    fun fullAge(): Int {
        // An age of zero or below counts as missing, so birthDate is used; with neither usable the
        // result is 0.
        if (age != null && age > 0) {
            return age
        }
        if (birthDate == null) {
            return 0
        }
        // Both calendars use the device's default time zone, so the age follows the local date.
        val cal = Calendar.getInstance()
        val now = Calendar.getInstance()
        cal.time = birthDate
        var diff = now.get(Calendar.YEAR) - cal.get(Calendar.YEAR)
        // One year is dropped if this year's birthday is still ahead. Born 2000-06-10,
        // checked 2024-06-09: 24 - 1 = 23.
        if (now.get(Calendar.MONTH) < cal.get(Calendar.MONTH) ||
            (now.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH))
        ) {
            diff--
        }
        return diff
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order and flags here define the parcel layout that the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(photoId)
        // A null age writes only the 0 flag; a present age writes 1 and then the value, e.g. 25
        // gives 1, 25.
        parcel.writeInt(if (age == null) 0 else 1)
        age?.let { parcel.writeInt(it) }
        parcel.writeLong(distance)
        parcel.writeString(userName)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeString(publicId)
        parcel.writeString(email)
        parcel.writeInt(if (frontendData == null) 0 else 1)
        frontendData?.writeToParcel(parcel, flags)
        // A null birthDate is written as a null serializable and read back as null by the cast to
        // Date?.
        parcel.writeSerializable(birthDate)
        parcel.writeString(gender.name)
        parcel.writeInt(if (isUnlocked) 1 else 0)
        parcel.writeString(countryCode)
        parcel.writeInt(if (hasChat) 1 else 0)
        // Same two-step scheme as age: flag 0 alone for null, otherwise 1 then 1 or 0 for the
        // Boolean.
        parcel.writeInt(if (emailVerified == null) 0 else 1)
        emailVerified?.let { parcel.writeInt(if (it) 1 else 0) }
    }
}
