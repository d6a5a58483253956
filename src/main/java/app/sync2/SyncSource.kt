package app.sync2

import kotlinx.coroutines.flow.Flow

/**
 * The ad-free window: whether it is running, started (or restarted) by setAdFree.
 */
interface SyncSource {
    fun observeIsAdFree(): Flow<Boolean>
    suspend fun setAdFree()
    suspend fun isAdFree(): Boolean
}
