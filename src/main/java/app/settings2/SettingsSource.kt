package app.settings2

/**
 * Read-only settings values plus a suspending initialize that fetches and reads them.
 */
interface SettingsSource {

    val isInitialized: Boolean

    val isEnabled: Boolean
    val timeoutMillis: Long
    val scale: Double

    suspend fun initialize()
}
