package com.valrovio.chat.to.flirt.filter.ui

import app.function.IntListSupplier
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun FilterViewModel.loadSearchSettings(ageBounds: IntListSupplier) {
    settingStore.searchSettingsAsFlow.firstOrNull()?.let { savedSettings ->
        val minAge = savedSettings.ageMin
        val maxAge = savedSettings.ageMax
        val isWoman = savedSettings.isWoman
        val isMan = savedSettings.isMan

        // Both is checked only when women and men are both searched. Otherwise each flag checks its
        // own gender, and Woman is the fallback when neither is on.
        isBothChecked.value = isWoman && isMan
        if (!isBothChecked.value) {
            isWomanChecked.value = isWoman
            isManChecked.value = isMan
        }

        if (!isWoman && !isMan) {
            isWomanChecked.value = true
        }

        isOnlineOnly.value = savedSettings.isOnline

        // An empty list leaves the age state unchanged. Otherwise its first and last entries form
        // the bounds. With 18..99, a saved 25–40 is kept, while 16–40 becomes 18–99.
        val availableAges = ageBounds.invoke()
        if (availableAges.isNotEmpty()) {
            val minAgeDefault = availableAges.first()
            val maxAgeDefault = availableAges.last()
            val bounds = minAgeDefault..maxAgeDefault
            // Saved ages outside the available bounds fall back to the bounds themselves
            val selectedRange = if (minAge in bounds && maxAge in bounds) {
                listOf(minAge.toFloat(), maxAge.toFloat())
            } else {
                listOf(minAgeDefault.toFloat(), maxAgeDefault.toFloat())
            }
            ageRange.value = FilterViewModel.AgeRangeData(
                limit = bounds,
                values = selectedRange,
            )
            ageValues.value = selectedRange
        }
    }
}
