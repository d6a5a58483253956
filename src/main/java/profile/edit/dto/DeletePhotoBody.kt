/*
 * Sends the photo to delete to the server as {"id": photoId}.
 */
package profile.edit.dto

import com.google.gson.annotations.SerializedName

data class DeletePhotoBody(
    @SerializedName("id") val photoId: String,
)
