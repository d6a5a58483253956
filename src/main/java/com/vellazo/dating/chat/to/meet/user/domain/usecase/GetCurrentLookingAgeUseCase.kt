/*
 * Works out the age range to search by. It reads the first saved search settings and checks them
 * against the list of selectable ages. It returns null when either the settings or the ages are
 * unavailable.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.function.IntListSupplier
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull

class GetCurrentLookingAgeUseCase(
    private val settingStore: AppPreferences,
    private val getAgesUseCase: IntListSupplier
) : UseCase<Unit, IntRange?>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit): IntRange? {
        val searchSettings = settingStore.searchSettingsAsFlow.firstOrNull()
        if (searchSettings != null) {
            val ageMax = searchSettings.ageMax
            val ageMin = searchSettings.ageMin
            val ages = getAgesUseCase.invoke()
            if (ages.isNotEmpty()) {
                // The bounds come from the list's first and last entries, so the list is taken to
                // be in ascending order. Example: ages 18 to 80 with saved 25..40 gives 25..40,
                // while saved 16..40 falls back to 18..80.
                val entireRange = ages.first()..ages.last()
                // The saved range is used only when both bounds lie within the selectable ages
                if (ageMin in entireRange && ageMax in entireRange) {
                    return ageMin..ageMax
                }
                return entireRange
            }
        }
        return null
    }
}
