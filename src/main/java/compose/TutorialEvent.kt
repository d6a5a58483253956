/*
 * Events that tutorial and onboarding buttons send to the screen's dispatcher.
 */
package compose

sealed interface TutorialEvent {

    object NextEvent : TutorialEvent
    object SkipEvent : TutorialEvent
    object CloseEvent : TutorialEvent
}
