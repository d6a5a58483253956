package com.vellazo.dating.chat.to.meet.onboarding.presentation.model

/**
 * The views the onboarding tutorial points at, in the order it shows them: the hot card's buttons,
 * then the bottom navigation items.
 */
enum class TutorialStep {
    LIKE,
    DISLIKE,
    HOT_CHAT,
    HOT,
    SEARCH,
    CHAT,
    SHOP,
    LIKES;

    /** One-based place of the step in the tutorial. */
    val stepNumber: Int get() = ordinal + 1
}
