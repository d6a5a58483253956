package com.valrovio.chat.to.flirt.filter.ui

import app.function.IntListSupplier
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun FilterViewModel.loadSearchSettings(ageBounds: IntListSupplier) {
    settingStore.observeSettings().firstOrNull()?.let { savedSettings ->
        val minAge = savedSettings.minAge
        val maxAge = savedSettings.maxAge
        val gender = savedSettings.gender
        val areBothFlagsEnabled = savedSettings.areBothFlagsEnabled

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

        toggleEnabled.value = savedSettings.loadOnlineUsersOnly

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
                currentRange = selectedRange,
                availableRange = bounds,
            )
            ageValues.value = selectedRange
        }
    }
}
