package account

import app.model.Timestamp
import com.google.gson.annotations.SerializedName
import com.vellazo.dating.chat.to.meet.authorization.repository.internal.model.GenderResponse

/**
 * Sign-up with a Google or Facebook account: its e-mail, the birth date (sent as yyyy-MM-dd) and
 * the gender.
 */
data class RegisterByTokenRequest(
    @SerializedName("email") val email: String,
    @SerializedName("birthDate") val timestamp: Timestamp,
    @SerializedName("gender") val gender: GenderResponse,
)
