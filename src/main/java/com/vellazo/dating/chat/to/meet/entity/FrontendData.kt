/*
 * Holds a set of flags, ID lists, reward settings and credentials in one immutable value that can
 * be put in a Parcel.
 */
package com.vellazo.dating.chat.to.meet.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so a no-argument call works; visitedProfiles alone defaults to an
 * empty list rather than null.
 */
@Keep
@Parcelize
data class FrontendData(
    val isDeleteAccountRewarded: Boolean = false,
    val unlockPhotoProfiles: List<String>? = null,
    val dailyRewardSettings: DailyRewardSettings? = null,
    val visitedProfiles: List<String> = listOf(),
    val unlockVideoIds: List<String>? = null,
    val isConfirmEmailCoinsSent: Boolean? = null,
    val shouldTrackFirstLoginSuccess: Boolean? = null,
    val email: String? = null,
    val password: String? = null,
) : Parcelable
