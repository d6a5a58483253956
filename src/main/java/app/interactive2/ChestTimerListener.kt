package app.interactive2

/**
 * Clicks on a Timer item of the interactive list.
 */
interface ChestTimerListener {
    fun interface ChestTimerClick {
        fun onClick(chestTimer: ChestTimer)
    }
}
