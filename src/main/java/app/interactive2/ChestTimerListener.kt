package app.interactive2

/**
 * Click callbacks of the interactive screen's chest timer item.
 */
interface ChestTimerListener {
    /** Called when the chest timer item is tapped. */
    fun interface ChestTimerClick {
        fun onClick()
    }
}
