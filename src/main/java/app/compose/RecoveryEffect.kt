package app.compose

/**
 * One-shot effects sent by RecoveryViewModel; Dismiss is the only one.
 */
sealed interface RecoveryEffect {
    object Dismiss : RecoveryEffect
}
