/*
 * Closed set of UI events, with Idle as its only case.
 */
package app.session4

sealed interface UiEvent {
    object Idle : UiEvent
}
