/*
 * Reads and writes the daily reward settings kept inside the current user's profile frontend data.
 * Both methods fetch that profile through the settings store, keyed by the install guid and source
 * id stored in the profile params. Saving reads the latest profile first and writes back its whole
 * frontend data, so other frontend fields are kept.
 */
package com.vellazo.dating.chat.to.meet.di.dependencies

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import app.di5.DataComponent

class DailyRewardSettingsRepository(
    private val app: App,
    private val profileRepositoryProvider: DataComponent,
) {
    suspend fun getSettings(): DailyRewardSettings {
        val profileRepository = profileRepositoryProvider.getSettingsStore()
        val installGuid = app.database.profileParams().getInstallGuid()
        // The profile is looked up by the install guid and source id the tracker reported.
        val latestProfile = profileRepository.getMyProfile(
            installGuid,
            app.database.profileParams()
                .getSourceId()
        )
        // A profile without frontend data, or without reward settings in it, yields default
        // settings rather than null.
        return latestProfile.frontendData?.dailyRewardSettings ?: DailyRewardSettings()
    }

    suspend fun saveSettings(settings: DailyRewardSettings) {
        val profileRepository = profileRepositoryProvider.getSettingsStore()
        val installGuid = app.database.profileParams().getInstallGuid()
        val latestProfile = profileRepository.getMyProfile(
            installGuid,
            app.database.profileParams()
                .getSourceId()
        )
        val frontendData = latestProfile.frontendData ?: FrontendData()
        // Only dailyRewardSettings changes here; all other fields of the fetched frontend data, or
        // of an empty FrontendData when the profile had none, are submitted as they are.
        val updatedFrontendData =
            frontendData.copy(dailyRewardSettings = settings)
        profileRepositoryProvider.getSettingsStore().submitProfile(updatedFrontendData)
    }
}
