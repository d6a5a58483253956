/*
 * success and errorText follow the reply shape used by the other responses here; the remaining
 * fields carry the profile.
 */
package profile.edit.dto

import app.response.ProfileInfoResponse
import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderText

/**
 * Another user's profile: who they look for, their photos and videos.
 */
data class GetProfileResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorText") val errorText: String?,
    @SerializedName("lookingFor") val lookingFor: List<GenderText>,
    @SerializedName("photos") val photos: List<String>,
    @SerializedName("profileInfo") val profileInfo: ProfileInfoResponse,
    @SerializedName("media") val media: List<MediaResponse>,
)

/**
 * One media entry; only its info string is read from the reply.
 */
data class MediaResponse(
    @SerializedName("info") val info: String,
)
