package profile.edit.dto

import com.google.gson.annotations.SerializedName

/**
 * A photo as base64; the reply is the new photo's id, or "error".
 */
data class UploadPhotoBody(
    @SerializedName("photo") val photo: String,
)
