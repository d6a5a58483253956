/*
 * Gson model for one body type option's id and name.
 */
package app.referencedata

import com.google.gson.annotations.SerializedName

data class BodyTypeResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
