/*
 * Gson model for one relationship status option's id and name.
 */
package app.referencedata

import com.google.gson.annotations.SerializedName

data class RelationshipStatusResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
)
