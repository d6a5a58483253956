/*
 * Carries a search filter of age range plus woman, man and online flags, and is Parcelable so it
 * can be passed between components. The parcel layout is isWoman, isMan, isOnline, ageMin, ageMax,
 * and the Parcel constructor reads in that order. equals, hashCode and toString are defined
 * explicitly and all cover the same five fields.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable

class SearchSettings(
    val ageMin: Int,
    val ageMax: Int,
    val isWoman: Boolean,
    val isMan: Boolean,
    val isOnline: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchSettings> {
        override fun createFromParcel(parcel: Parcel): SearchSettings {
            return SearchSettings(parcel)
        }

        override fun newArray(size: Int): Array<SearchSettings?> {
            return arrayOfNulls(size)
        }
    }

    // Named arguments keep the parcel read order (flags first, then ages)
    constructor(parcel: Parcel) : this(
        isWoman = parcel.readInt() != 0,
        isMan = parcel.readInt() != 0,
        isOnline = parcel.readInt() != 0,
        ageMin = parcel.readInt(),
        ageMax = parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the Parcel constructor; swapping the two int writes would silently
     * exchange ageMin and ageMax.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isWoman) 1 else 0)
        parcel.writeInt(if (isMan) 1 else 0)
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(ageMin)
        parcel.writeInt(ageMax)
    }

    /**
     * Equal only when all five fields match, so two instances with the same filter compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchSettings) return false

        if (isWoman != other.isWoman) return false
        if (isMan != other.isMan) return false
        if (isOnline != other.isOnline) return false
        if (ageMin != other.ageMin) return false
        if (ageMax != other.ageMax) return false

        return true
    }

    /**
     * Combines the fields with the 31 multiplier in the order equals checks them, so equal
     * settings always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = isWoman.hashCode()
        result = 31 * result + isMan.hashCode()
        result = 31 * result + isOnline.hashCode()
        result = 31 * result + ageMin
        result = 31 * result + ageMax
        return result
    }

    override fun toString(): String {
        return "SearchSettings(isWoman=$isWoman, isMan=$isMan, isOnline=$isOnline, ageMin=$ageMin, ageMax=$ageMax)"
    }
}
