package app.di8

import kotlinx.coroutines.flow.Flow

/**
 * Chat-side flows the hot and notification screens combine with their lists.
 */
interface StateFlowProvider {
    /** Public ids of the profiles the user has a chat with. */
    fun getChatIdsFlow(): Flow<Set<String>>

    /** Public ids of the profiles hidden from the hot feed. */
    fun getStateFlow(): Flow<Set<String>>
}
