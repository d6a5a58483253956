/*
 * Gson wrapper reading the relstat array into relationship statuses.
 */
package app.referencedata

import com.google.gson.annotations.SerializedName

data class ReferenceRelationshipStatusResponse(
    @SerializedName("relstat") val relationshipStatuses: List<RelationshipStatusResponse>
)
