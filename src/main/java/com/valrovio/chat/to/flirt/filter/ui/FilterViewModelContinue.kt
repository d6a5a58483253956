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
        gender = gender,
        isNotificationOn = toggleEnabledState.value,
        minAge = _ageValues.value.first().toInt(),
        maxAge = _ageValues.value.last().toInt()
    )
    _effectChannel.send(FilterEvent.CloseScreen)
}
