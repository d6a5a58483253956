package zaldaza

/**
 * The blocked-users source the chat environment hands on.
 */
interface Dispatchers {
    suspend fun isUserBlocked(userUid: String): Boolean

    suspend fun loadBlockedUsers(): List<String>
}
