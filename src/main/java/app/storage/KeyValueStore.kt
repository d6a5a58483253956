package app.storage

/**
 * Suspending contract for saving and removing entries by key string.
 */
interface KeyValueStore {
    suspend fun save(key: String)
    suspend fun remove(key: String)
}
