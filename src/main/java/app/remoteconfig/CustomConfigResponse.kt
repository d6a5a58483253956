/*
 * Gson wrapper whose only key, frontParams, deserializes into FrontParamsResponse.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

data class CustomConfigResponse(
    @SerializedName("frontParams")
    val frontParams: FrontParamsResponse
)
