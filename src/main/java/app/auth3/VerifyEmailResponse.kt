/*
 * Gson maps the JSON fields errorText and success onto this reply.
 */
package app.auth3

import com.google.gson.annotations.SerializedName

data class VerifyEmailResponse(
    @SerializedName("errorText") val errorText: String?,
    @SerializedName("success") val success: Boolean,
)
