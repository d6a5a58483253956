/*
 * Holds the result of a paid action as Gson reads it: a success flag, an optional error code and
 * text, and an optional balance.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaidActionResponse(
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorText") val errorText: String?,
    @SerializedName("success") val success: Boolean,
    @SerializedName("balance") val balance: Int?,
)
