/*
 * Gson model for one sexuality option's id and name.
 */
package app.referencedata

import com.google.gson.annotations.SerializedName

data class SexualityResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
