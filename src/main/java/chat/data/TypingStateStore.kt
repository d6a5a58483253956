/*
 * Holds a StateFlow of online user IDs and lets callers mark users online.
 */
package chat.data

import kotlinx.coroutines.flow.StateFlow

interface TypingStateStore {

    val onlineUsers: StateFlow<Set<String>>

    fun markOnline(userId: String)
}
