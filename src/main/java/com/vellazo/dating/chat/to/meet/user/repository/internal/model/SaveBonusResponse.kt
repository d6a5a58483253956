/*
 * Result of saving a bonus as Gson reads it: error text plus separate success and status flags.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveBonusResponse(
    @SerializedName("errorText") val errorText: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("status") val status: Boolean
)
