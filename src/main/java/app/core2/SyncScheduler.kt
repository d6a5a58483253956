package app.core2

interface SyncScheduler {
    val intervalMillis: Long
    /**
     * sync yields the server time in milliseconds; syncAndWait yields none.
     */
    suspend fun sync(): Long
    suspend fun syncAndWait()
}
