package app.sync

import java.io.Serializable

/**
 * Three suspend steps, each giving a Serializable result or null.
 */
interface SyncSource {

    suspend fun sync(): Serializable?
    suspend fun upload(): Serializable?
    suspend fun cleanUp(): Serializable?
}
