/*
 * Gson response model that holds an error text, a success flag, the genders listed under
 * lookingFor, a list of photo strings and a ProfileInfoResponse.
 */
package brivofen

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderText
import app.response.ProfileInfoResponse

/**
 * The list and profile fields are non-null only in Kotlin's types, and Gson can still leave them
 * null when the JSON omits them.
 */
data class HotResponse(
    @SerializedName("errorText") var errorText: String?,
    @SerializedName("success") var success: Boolean,
    @SerializedName("lookingFor") var lookingFor: List<GenderText>,
    @SerializedName("photos") var photos: List<String>,
    @SerializedName("profileInfo") var profileInfo: ProfileInfoResponse,
)
