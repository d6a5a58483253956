/*
 * Describes a profile with account fields such as email, verification and frontend data alongside
 * display fields, with birthDate held as a TimeMarker and gender as a GenderNumber.
 */
package app.response

import app.model.TimeMarker
import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.profile.common.model.GenderNumber

/**
 * The JSON keys online and unlocked map to isOnline and isUnlocked. The frontendData and
 * defaultFrontendData fields stay raw strings, because nothing in this class parses them.
 */
data class ProfileResponse(
    @SerializedName("photoId") var photoId: String?,
    @SerializedName("userId") var userId: String,
    @SerializedName("age") var age: Int?,
    @SerializedName("distance") var distance: Long,
    @SerializedName("userName") var userName: String?,
    @SerializedName("online") var isOnline: Boolean,
    @SerializedName("liked") var isLiked: Boolean,
    @SerializedName("publicId") var publicId: String,
    @SerializedName("email") var email: String?,
    @SerializedName("defaultFrontendData") var defaultFrontendData: String?,
    @SerializedName("frontendData") var frontendData: String?,
    @SerializedName("birthDate") var birthDate: TimeMarker?,
    @SerializedName("genderId") var genderId: GenderNumber,
    @SerializedName("unlocked") var isUnlocked: Boolean,
    @SerializedName("countryCode") var countryCode: String,
    @SerializedName("hasChat") var hasChat: Boolean?,
    @SerializedName("emailVerified") var emailVerified: Boolean?,
)
