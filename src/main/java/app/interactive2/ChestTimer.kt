package app.interactive2

/**
 * The chest timer a Timer item shows: off, or counting down to the next chest.
 */
sealed class ChestTimer {
    object Disabled : ChestTimer()

    class InProgress : ChestTimer()
}
