package app.core2

/**
 * Pause and release are separate calls; each implementation decides what each step frees.
 */
interface Releasable {
    fun pause()
    fun release()
}
