package app.session4

import kotlinx.coroutines.flow.Flow

/**
 * Each call hands back a Flow of ChatConfirmAction values for callers to collect.
 */
interface ContentSource {
    fun getItems(): Flow<ChatConfirmAction>
}
