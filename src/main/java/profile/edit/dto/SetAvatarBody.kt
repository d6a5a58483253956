/*
 * Sends the photo chosen as avatar to the server as {"id": photoId}.
 */
package profile.edit.dto

import com.google.gson.annotations.SerializedName

data class SetAvatarBody(
    @SerializedName("id") val photoId: String,
)
