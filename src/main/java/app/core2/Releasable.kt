package app.core2

/**
 * Held while the screen is started: acquire on start, release on stop; each implementation
 * decides what it runs while held.
 */
interface Releasable {
    fun acquire()
    fun release()
}
