package com.valrovio.chat.to.flirt.filter.ui

import app.function.IntListSupplier
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun FilterViewModel.loadSearchSettings(ageBounds: IntListSupplier) {
    settingStore.searchSettingsAsFlow.firstOrNull()?.let { savedSettings ->
        val minAge = savedSettings.ageMin
        val maxAge = savedSettings.ageMax
        val gender = savedSettings.isWoman
        val areBothFlagsEnabled = savedSettings.isMan

        // Location shows only when both settings are on. Otherwise each setting drives its own
        // picker, and the gender picker is the fallback when neither is on.
        locationPickerVisible.value = gender && areBothFlagsEnabled
        if (!locationPickerVisible.value) {
            genderPickerVisible.value = gender
            agePickerVisible.value = areBothFlagsEnabled
        }

        if (!gender && !areBothFlagsEnabled) {
            genderPickerVisible.value = true
        }

        toggleEnabled.value = savedSettings.isOnline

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
