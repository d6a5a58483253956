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
    /**
     * runCatching turns any exception from the request or the mapping into a failed Result instead
     * of throwing it.
     */
    override suspend fun searchUsers(
        searchSettings: SearchSettings,
        paginationOffset: Long,
        limit: Int
    ): Result<List<Profile>> = runCatching {
        // The page size sent is always 10, whatever the caller passes.
        val searchResponse = api.getUsers(
            isGender = searchSettings.isMan,
            sexuality = searchSettings.isWoman,
            inLive = searchSettings.isOnline,
            rs = true,
            hasPhoto = false,
            userCountryId = searchSettings.ageMin,
            ageMax = searchSettings.ageMax,
            limit = 10,
            offset = limit,
            paginationOffset = paginationOffset
        )
        profileConverter.toProfileList(searchResponse)
    }
}
