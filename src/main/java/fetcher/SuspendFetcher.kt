package fetcher

/**
 * Every operation suspends and returns an untyped result, so callers must cast it.
 */
interface SuspendFetcher {
    suspend fun fetch(): Any?

    suspend fun refresh(): Any?

    suspend fun sync(): Any?

    suspend fun reset(): Any?
}
