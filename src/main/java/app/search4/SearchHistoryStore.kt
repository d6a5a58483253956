package app.search4

import kotlinx.coroutines.flow.Flow

interface SearchHistoryStore {
    suspend fun addSearch(value: String)

    /**
     * Not suspending; collect the returned Flow to receive history lists.
     */
    fun getSearchHistory(): Flow<List<String>>
}
