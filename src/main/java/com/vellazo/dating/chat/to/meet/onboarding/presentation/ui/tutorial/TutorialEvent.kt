/*
 * Defines the one-shot events that the tutorial screen sends to its observers.
 */
package com.vellazo.dating.chat.to.meet.onboarding.presentation.ui.tutorial

sealed interface TutorialEvent {
    data object CompleteEvent : TutorialEvent
}
