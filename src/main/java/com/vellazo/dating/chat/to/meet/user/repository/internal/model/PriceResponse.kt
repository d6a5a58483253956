/*
 * One price entry as Gson reads it: a string id with an integer amount.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PriceResponse(
    @SerializedName("id") val id: String,
    @SerializedName("amount") val amount: Int
)
