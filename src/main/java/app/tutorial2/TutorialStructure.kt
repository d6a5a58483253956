/*
 * Pairs one TutorialStep with its TutorialCoordinate in an immutable value.
 */
package app.tutorial2

import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep

data class TutorialStructure(
    val step: TutorialStep,
    val coordinates: TutorialCoordinate
)
