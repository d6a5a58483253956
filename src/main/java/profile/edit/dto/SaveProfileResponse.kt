/*
 * Reply to a saved field: a success flag and an optional errorText.
 */
package profile.edit.dto

import com.google.gson.annotations.SerializedName

data class SaveProfileResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorText") val errorText: String?,
)
