package app.search.settings

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import app.hot.Hot

interface SearchSettingsRepository {
    /**
     * offset is Long and limit is Int; an empty list ends the pages.
     */
    suspend fun fetchSearchResults(
        searchSettings: SearchSettings,
        offset: Long,
        limit: Int
    ): List<Hot>

    suspend fun saveSearchQuery(
        text: String,
        optional: Boolean
    ): Any?
}
