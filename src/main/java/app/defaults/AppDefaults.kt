/*
 * Holds the shared default value zero that the UI helpers fall back to.
 */
package app.defaults

import java.util.concurrent.ConcurrentHashMap

object AppDefaults {
    const val DEFAULT_VALUE = 0
    private val searchTagIds: ConcurrentHashMap<String, Int> = ConcurrentHashMap()
}
