package app.search.settings

import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import java.io.Serializable

interface SearchSettingsRepository {
    /**
     * offset is Long and limit is Int; the result is a nullable Serializable, so callers must
     * handle null.
     */
    suspend fun fetchSearchResults(
        searchSettings: SearchSettings,
        offset: Long,
        limit: Int
    ): Serializable?

    suspend fun saveSearchQuery(
        text: String,
        optional: Boolean
    ): Any?
}
