package app.search2

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings

interface SearchFetcher {
    /**
     * One page of getusers for the search settings; failures come back inside the Result.
     */
    suspend fun searchUsers(searchSettings: SearchSettings, paginationOffset: Long, limit: Int): Result<List<Profile>>
}
