/*
 * Passes a search straight to the remote fetcher and returns its Result unchanged; the caller's
 * page argument is sent as the fetcher's limit.
 */
package com.vellazo.dating.chat.to.meet.search.repository

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import app.search2.SearchFetcher
import app.network.api2.SearchSettingsFetcher

class SearchRepositoryImpl(
    private val searchRemoteDataSource: SearchFetcher
) : SearchSettingsFetcher {
    override suspend fun searchUsers(
        searchSettings: SearchSettings,
        paginationOffset: Long,
        page: Int
    ): Result<List<Profile>> =
        searchRemoteDataSource.searchUsers(
            searchSettings = searchSettings,
            paginationOffset = paginationOffset,
            limit = page
        )
}
