package app.core2

interface SyncScheduler {
    val intervalMillis: Long
    /**
     * sync yields an untyped result; syncAndWait yields none.
     */
    suspend fun sync(): Any?
    suspend fun syncAndWait()
}
