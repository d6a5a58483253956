/*
 * Gson wrapper reading the sexuality array into sexuality options.
 */
package app.referencedata

import com.google.gson.annotations.SerializedName

data class ReferenceSexualityResponse(
    @SerializedName("sexuality") val sexualities: List<SexualityResponse>
)
