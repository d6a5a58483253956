package account

import com.google.gson.annotations.SerializedName

/**
 * Reply of the token sign-in calls: on success url is the login address to open, otherwise
 * message says why.
 */
data class ApiResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("url") val url: String?,
)
