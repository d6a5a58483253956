/*
 * Lists the kinds of bonus, each with a string code, and lets a constant travel in a Parcel under
 * its enum name rather than its code.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
enum class BonusType(val code : String) : Parcelable {
    USER_REACTION_LIKE_DISLIKE("user_reaction_like_dislike"),
    REWARD("reward"),
    REWARD_2X("reward_2x"),
    DELETE_ACCOUNT_REWARD("delete_account_reward"),
    CHEST_INITIAL("open_small_\u0441hest"),
    CHEST_DEFAULT("open_big_\u0441hest"),
    MATCH_REWARD("match_reward"),
    DAILY_REWARD("daily_reward"),
    EMAIL_REWARD("email_reward"), ;

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<BonusType> = object : Parcelable.Creator<BonusType> {
            // Reading expects a name written by writeToParcel; valueOf throws on an unknown name,
            // and !! throws on a null string.
            override fun createFromParcel(parcel : Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size : Int) = arrayOfNulls<BonusType>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest : Parcel, flags : Int) {
        dest.writeString(name)
    }
}
