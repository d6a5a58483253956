/*
 * Converts FrontendData to and from JSON with Gson, going through FrontendDataResponse DTOs rather
 * than encoding the domain model directly. Reading picks one of two JSON strings, parses it into
 * the DTO and maps that to the domain model, filling defaults for missing values. Writing copies
 * the domain fields, including the nested daily reward settings, into a DTO and encodes it. The
 * DTO-to-domain mapping is in the companion, so it can be called without a serializer instance.
 */
package app.data.mapper

import com.google.gson.Gson
import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import app.response.DailyRewardSettingsResponse
import app.response.FrontendDataResponse

class GsonFrontendDataSerializer(
    private val gson: Gson
): FrontendDataSerializer {
    override fun deserialize(defaultState: String?, currentState: String?): FrontendData? {
        // The default state wins: when it is non-empty the current state is ignored, e.g. default
        // "{}" with a non-empty current yields data built from "{}"; when both are null or empty
        // the result is null.
        return if (!defaultState.isNullOrEmpty()) {
            // Malformed JSON makes Gson throw JsonSyntaxException, which reaches the caller
            // uncaught.
            toFrontendData(gson.fromJson(defaultState, FrontendDataResponse::class.java))
        } else if (!currentState.isNullOrEmpty()) {
            toFrontendData(gson.fromJson(currentState, FrontendDataResponse::class.java))
        } else {
            null
        }
    }

    override fun serialize(frontendData: FrontendData): String {
        val response = FrontendDataResponse(
            isDeleteAccountRewarded = frontendData.isDeleteAccountRewarded,
            unlockPhotoProfiles = frontendData.unlockPhotoProfiles,
            dailyRewardSettings = frontendData.dailyRewardSettings?.let {
                DailyRewardSettingsResponse(
                    launchTimeMillis = it.launchTimeMillis,
                    day = it.day,
                    receiveDay = it.receiveDay,
                    receiveDay2x = it.receiveDay2x
                )
            },
            visitedProfiles = frontendData.visitedProfiles,
            unlockVideoIds = frontendData.unlockVideoIds,
            isConfirmEmailCoinsSent = frontendData.isConfirmEmailCoinsSent,
            shouldTrackFirstLoginSuccess = frontendData.shouldTrackFirstLoginSuccess,
            email = frontendData.email,
            password = frontendData.password
        )
        return gson.toJson(response)
    }

    companion object {
        // Maps a FrontendDataResponse DTO to the domain FrontendData model.
        fun toFrontendData(response: FrontendDataResponse): FrontendData {
            return FrontendData(
                isDeleteAccountRewarded = response.isDeleteAccountRewarded == true,
                unlockPhotoProfiles = response.unlockPhotoProfiles,
                dailyRewardSettings = response.dailyRewardSettings?.let {
                    DailyRewardSettings(
                        launchTimeMillis = it.launchTimeMillis,
                        day = it.day,
                        receiveDay = it.receiveDay,
                        receiveDay2x = it.receiveDay2x
                    )
                },
                visitedProfiles = response.visitedProfiles ?: emptyList(),
                unlockVideoIds = response.unlockVideoIds,
                isConfirmEmailCoinsSent = response.isConfirmEmailCoinsSent,
                shouldTrackFirstLoginSuccess = response.shouldTrackFirstLoginSuccess,
                email = response.email,
                password = response.password
            )
        }
    }
}
