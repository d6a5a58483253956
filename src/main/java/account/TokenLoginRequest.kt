package account

import com.google.gson.annotations.SerializedName

/**
 * Sign-in with the token of a Google or Facebook account.
 */
data class TokenLoginRequest(
    @SerializedName("token") val token: String,
)
