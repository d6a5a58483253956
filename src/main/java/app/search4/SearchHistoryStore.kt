package app.search4

import kotlinx.coroutines.flow.Flow

interface SearchHistoryStore {
    suspend fun addSearch(value: String)

    /**
     * Not suspending; collect the Flow to receive the visited public ids.
     */
    val visitedPublicIds: Flow<List<String>>
}
