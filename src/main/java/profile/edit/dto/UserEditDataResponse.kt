package profile.edit.dto

import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber

/**
 * The user's own editable profile fields; the three ids are null when not set.
 */
data class UserEditDataResponse(
    @SerializedName("aboutMe") val aboutMe: String?,
    @SerializedName("location") val location: String?,
    @SerializedName("lookingForMaxAge") val lookingForMaxAge: Int,
    @SerializedName("lookingForMinAge") val lookingForMinAge: Int,
    @SerializedName("gender") val gender: GenderNumber,
    @SerializedName("age") val age: Int,
    @SerializedName("relationshipStatusId") val relationshipStatus: String?,
    @SerializedName("bodyTypeId") val body: String?,
    @SerializedName("sexualityId") val sexuality: String?,
)
