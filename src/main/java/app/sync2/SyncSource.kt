package app.sync2

import kotlinx.coroutines.flow.Flow

/**
 * Both calls return Result, so callers must check for failure and cast the Any? payload
 * themselves.
 */
interface SyncSource {
    suspend fun load(): Result<Any?>
    suspend fun refresh(): Result<Any?>
    fun observeState(): Flow<Boolean>
}
