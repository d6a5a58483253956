/*
 * Maps the JSON gender strings "male" and "female" to enum constants for Gson.
 */
package com.vellazo.dating.chat.to.meet.authorization.repository.internal.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class GenderResponse {
    @SerializedName("male")
    MALE,
    @SerializedName("female")
    FEMALE,
}
