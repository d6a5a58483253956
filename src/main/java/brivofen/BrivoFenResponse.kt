/*
 * Gson response model that carries an error text plus separate success and status flags.
 */
package brivofen

import com.google.gson.annotations.SerializedName

data class BrivoFenResponse(
    @SerializedName("errorText") var errorText: String?,
    @SerializedName("success") var success: Boolean,
    @SerializedName("status") var status: Boolean,
)
