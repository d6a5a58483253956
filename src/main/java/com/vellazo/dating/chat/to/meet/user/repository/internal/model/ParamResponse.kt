/*
 * Holds the optional "prices" list from JSON; Gson leaves it null when the field is absent.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ParamResponse(
    @SerializedName("prices") val prices: List<PriceResponse>?
)
