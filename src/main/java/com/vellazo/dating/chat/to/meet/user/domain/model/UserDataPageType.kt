/*
 * Lists the profile-setup pages in order, reports each page's completion percentage and parcels a
 * page by its name.
 */
package com.vellazo.dating.chat.to.meet.user.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class UserDataPageType : Parcelable {
    USER_NAME,
    ABOUT_ME,
    LOCATION,
    GENDER,
    AGE,
    RELATIONSHIP_STATUS,
    BODY_TYPE,
    SEXUALITY,
    LOOKING_GENDER,
    LOOKING_AGE;


    /**
     * The result is ordinal + 1 times 100, divided by the page count with integer division.
     * USER_NAME gives 10 and LOOKING_AGE gives 100, so reordering constants changes progress.
     */
    val progress: Int
        get() {
            val selectedPageNumber = this.ordinal + 1
            val totalPages = values().size
            return selectedPageNumber * 100 / totalPages
        }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserDataPageType> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    private class ParcelCreator : Parcelable.Creator<UserDataPageType> {

        override fun createFromParcel(parcel: Parcel): UserDataPageType {
            // An unknown or null name throws, so renaming a constant breaks reading parcels that
            // hold the old name.
            return UserDataPageType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserDataPageType?> {
            return arrayOfNulls(size)
        }
    }

}
