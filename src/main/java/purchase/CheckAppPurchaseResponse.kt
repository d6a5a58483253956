package purchase

import com.google.gson.annotations.SerializedName

/**
 * Reply of CheckAppPurchase: success, or an error code and text.
 */
data class CheckAppPurchaseResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("errorCode") val errorCode: String?,
    @SerializedName("errorText") val errorText: String?,
)
