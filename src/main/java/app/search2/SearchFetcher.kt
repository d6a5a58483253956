package app.search2

import com.vellazo.dating.chat.to.meet.entity.SearchSettings

interface SearchFetcher {
    /**
     * The result is typed Any, so callers must cast it to the type they expect.
     */
    suspend fun search(settings: SearchSettings, data: Long, page: Int): Any
}
