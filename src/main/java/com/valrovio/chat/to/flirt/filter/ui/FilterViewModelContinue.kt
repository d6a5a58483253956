/*
 * Saves the chosen gender, online flag and age range, then tells the screen to close.
 */
package com.valrovio.chat.to.flirt.filter.ui

import com.vellazo.dating.chat.to.meet.entity.GenderSearch

internal suspend fun FilterViewModel.continueWithSearch() {
    // The first checked gender wins. If none is checked, the call throws.
    val gender = when {
        isWomanCheckedState.value -> {
            GenderSearch.FEMALE
        }

        isManCheckedState.value -> {
            GenderSearch.MALE
        }

        isBothCheckedState.value -> {
            GenderSearch.BOTH
        }

        else -> {
            throw IllegalStateException()
        }
    }
    // The ages come from the first and last slider values, and an empty list throws here before
    // anything is saved.
    saveSearchSettingsUseCase(
        gender = gender,
        isOnline = isOnlineOnlyState.value,
        minAge = _ageValues.value.first().toInt(),
        maxAge = _ageValues.value.last().toInt()
    )
    // This is sent only after the save returns.
    _effectChannel.send(FilterEvent.CloseScreen)
}
