/*
 * Maps the JSON strings "visit", "like" and "message" to enum constants when Gson reads event
 * tags.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class EventTagResponse {
    @SerializedName("visit")
    VISIT,

    @SerializedName("like")
    LIKE,

    @SerializedName("message")
    MESSAGE,
}
