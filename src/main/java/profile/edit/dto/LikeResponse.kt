package profile.edit.dto

import com.google.gson.annotations.SerializedName

/**
 * status is true when the like was set (false when it was taken back).
 */
data class LikeResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorText") val errorText: String?,
    @SerializedName("status") val status: Boolean,
)
