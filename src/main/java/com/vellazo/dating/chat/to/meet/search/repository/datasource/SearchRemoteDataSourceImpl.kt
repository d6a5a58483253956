/*
 * Builds a user API query from the search settings and maps the response to profiles. Gender,
 * online and age come from the settings, while zip, country and distance are fixed. runCatching
 * turns any exception from the call or the mapping into a failed Result.
 */
package com.vellazo.dating.chat.to.meet.search.repository.datasource

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import app.profile.mapper.ProfileMapper
import app.network3.UserApi
import app.search2.SearchFetcher

class SearchRemoteDataSourceImpl(
    private val api: UserApi,
    private val profileConverter: ProfileMapper
) : SearchFetcher {
    override suspend fun searchUsers(
        searchSettings: SearchSettings,
        paginationOffset: Long,
        limit: Int
    ): Result<List<Profile>> = runCatching {
        // The distance sent is always 10, whatever the settings say.
        val searchResponse = api.getUsers(
            men = searchSettings.isMan,
            women = searchSettings.isWoman,
            online = searchSettings.isOnline,
            zip = true,
            country = false,
            minAge = searchSettings.ageMin,
            maxAge = searchSettings.ageMax,
            distance = 10,
            count = limit,
            offset = paginationOffset
        )
        // A null response yields an empty list, which is still a success.
        profileConverter.toProfileList(searchResponse.orEmpty())
    }
}
