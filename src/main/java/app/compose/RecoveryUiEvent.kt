package app.compose

/**
 * UI events from RecoveryInfo; Acknowledge is the only one.
 */
sealed interface RecoveryUiEvent {
    object Acknowledge : RecoveryUiEvent
}
