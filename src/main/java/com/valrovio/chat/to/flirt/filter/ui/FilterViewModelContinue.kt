package com.valrovio.chat.to.flirt.filter.ui

import com.vellazo.dating.chat.to.meet.entity.GenderSearch

internal suspend fun FilterViewModel.continueWithSearch() {
    // The first visible picker wins. If none is visible, the call throws.
    val gender = when {
        genderPickerVisibleState.value -> {
            GenderSearch.FEMALE
        }

        agePickerVisibleState.value -> {
            GenderSearch.MALE
        }

        locationPickerVisibleState.value -> {
            GenderSearch.BOTH
        }

        else -> {
            throw IllegalStateException()
        }
    }
    saveSearchSettingsUseCase(
        searchType = gender,
        onlineOnly = toggleEnabledState.value,
        minAge = ageValues.value.first().toInt(),
        maxAge = ageValues.value.last().toInt()
    )
    effectChannel.send(FilterEvent.CloseScreen)
}
