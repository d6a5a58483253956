package com.valrovio.chat.to.flirt.filter.usecase

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.entity.GenderSearch
import app.profile4.UserEditor
import profile.ProfileRepository

class SaveSearchSettingsUseCaseImpl(
    private val settingStore: AppPreferences,
    private val profileRepository: ProfileRepository,
    private val userManager: UserEditor
) {

    suspend operator fun invoke(
        gender: GenderSearch,
        isOnline: Boolean,
        minAge: Int,
        maxAge: Int
    ) {

        // An inverted range (minAge greater than maxAge) is empty rather than an error. If this
        // call throws, the user save and online setting are skipped.
        profileRepository.saveLookingFor(
            gender,
            minAge..maxAge
        )
        userManager.saveUser()

        settingStore.updateSearchIsOnline(isOnline)
    }
}
