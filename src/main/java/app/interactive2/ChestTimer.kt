package app.interactive2

/**
 * State of the chest timer an interactive Timer item shows: no timer running, or one counting down.
 */
sealed class ChestTimer {
    object Disabled : ChestTimer()

    object InProgress : ChestTimer()
}
