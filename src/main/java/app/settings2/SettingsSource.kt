package app.settings2

/**
 * Read-only settings values plus a suspending fetch of the latest value.
 */
interface SettingsSource {

    val isInitialized: Boolean

    val isEnabled: Boolean
    val timeoutMillis: Long
    val scale: Double

    suspend fun fetchLatest(): String
}
