package app.di8

import kotlinx.coroutines.flow.Flow

/**
 * Chat-side flows the hot and notification screens combine with their lists; the chat repository
 * (ChatDataSource) gives them.
 */
interface StateFlowProvider {
    /** Public ids of the profiles the user has a chat with. */
    fun getChatIdsFlow(): Flow<Set<String>>

    /** The same public ids, as the hot feed marks the profiles it has a chat with. */
    fun getStateFlow(): Flow<Set<String>>
}
