package com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial

/**
 * Which card the tutorial dialog shows: the onboarding card before the steps, or a tutorial step.
 */
enum class ScreenType {
    ONBOARDING,
    TUTORIAL,
}
