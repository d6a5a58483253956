/*
 * Gson wrapper reading the JSON body array into body types.
 */
package app.referencedata

import com.google.gson.annotations.SerializedName

data class ReferenceBodyTypeResponse(
    @SerializedName("body") val bodyTypes: List<BodyTypeResponse>
)
