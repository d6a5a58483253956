package api

/**
 * Sends a complaint about the user item for reason, with an optional comment.
 */
interface ApiRequest {
    suspend fun report(item: String, reason: Int, comment: String?)
}
