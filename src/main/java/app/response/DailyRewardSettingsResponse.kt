/*
 * Holds the daily reward settings as a Gson-mapped value in which every field is nullable and
 * defaults to null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class DailyRewardSettingsResponse(
    @SerializedName("launchTimeMillis") val launchTimeMillis: Long? = null,
    @SerializedName("day") val day: Int? = null,
    @SerializedName("receiveDay") val receiveDay: Int? = null,
    @SerializedName("receiveDay2x") val receiveDay2x: Int? = null,
)
