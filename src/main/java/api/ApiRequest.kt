package api

/**
 * Result is untyped, so callers cast it; payload may be null.
 */
interface ApiRequest {
    suspend fun send(method: String, attempt: Int, payload: String?): Any?
}
