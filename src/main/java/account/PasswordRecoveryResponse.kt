/*
 * Gson reply of the password recovery call: a success flag and an optional message.
 */
package account

import com.google.gson.annotations.SerializedName

data class PasswordRecoveryResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String?,
)
