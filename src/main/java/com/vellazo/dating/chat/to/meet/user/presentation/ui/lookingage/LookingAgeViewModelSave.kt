/*
 * Saves the chosen age range, then asks the screen to show the paywall.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.lookingage

import com.vellazo.dating.chat.to.meet.user.domain.usecase.SaveLookingAgeUseCase

internal suspend fun LookingAgeViewModel.saveLookingAge(minAge: Int, maxAge: Int) {
    saveLookingAgeUseCase(SaveLookingAgeUseCase.Param(minAge, maxAge))
    // Sent only after the save call returns.
    events.send(LookingAgeEffect.ShowPaywall)
}
