package account

import com.google.gson.annotations.SerializedName

/**
 * Reply of getLoginToken: on success token is the login address to open, otherwise message says
 * why.
 */
data class LoginResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("token") val token: String?,
    @SerializedName("message") val message: String?,
)
