/*
 * Models per-user frontend flags and ID lists read from JSON by Gson, nesting a
 * DailyRewardSettingsResponse under the dailyRewardSettings key.
 */
package app.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with no default, so code that builds one directly must pass each value,
 * and readers must treat null as an absent setting.
 */
data class FrontendDataResponse(
    @SerializedName("isDeleteAccountRewarded") val isDeleteAccountRewarded: Boolean?,
    @SerializedName("unlockPhotoProfiles") val unlockPhotoProfiles: List<String>?,
    @SerializedName("dailyRewardSettings") val dailyRewardSettings: DailyRewardSettingsResponse?,
    @SerializedName("visitedProfiles") val visitedProfiles: List<String>?,
    @SerializedName("unlockVideoIds") val unlockVideoIds: List<String>?,
    @SerializedName("isConfirmEmailCoinsSent") val isConfirmEmailCoinsSent: Boolean?,
    @SerializedName("shouldTrackFirstLoginSuccess") val shouldTrackFirstLoginSuccess: Boolean?,
    @SerializedName("email") val email: String?,
    @SerializedName("password") val password: String?,
)
