/*
 * Sends the profile to like to the server as {"id": id}.
 */
package profile.edit.dto

import com.google.gson.annotations.SerializedName

data class LikeBody(
    @SerializedName("id") val id: String,
)
