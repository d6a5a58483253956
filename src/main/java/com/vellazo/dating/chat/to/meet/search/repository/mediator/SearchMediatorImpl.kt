/*
 * Keeps search results in a state flow and grows them by page. search asks from offset 0, then on
 * success stores the settings and replaces the list. loadProfilesPage reuses those settings, asks
 * from the current list size and appends. A failed request changes neither.
 */
package com.vellazo.dating.chat.to.meet.search.repository.mediator

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.search3.ProfileSearch
import app.network.api2.SearchSettingsFetcher

class SearchMediatorImpl(
    private val searchRepository: SearchSettingsFetcher
) : ProfileSearch {

    private var searchSettings: SearchSettings? = null
    private val _profiles = MutableStateFlow<List<Profile>>(listOf())
    override val profiles: StateFlow<List<Profile>>
        get() = _profiles.asStateFlow()

    override suspend fun search(searchSettings: SearchSettings, limit: Int): Result<Unit> {
        return searchRepository.searchUsers(searchSettings, 0, limit)
            .mapCatching {
                this.searchSettings = searchSettings
                emitUniqueProfiles(it)
            }
    }

    override suspend fun loadProfilesPage(pageSize: Int): Result<Unit> {
        // With no successful search yet there are no settings, so paging does nothing and reports
        // success.
        val searchSettings = searchSettings ?: return Result.success(Unit)
        // The offset counts held profiles after dedup: if 20 were fetched with 2 repeats, 18 are
        // held and the next page starts at 18.
        val paginationOffset = _profiles.value.size.toLong()

        return searchRepository.searchUsers(searchSettings, paginationOffset, pageSize)
            .mapCatching {
                // Held profiles come first, so the new page is appended and for a repeated userId
                // the held profile is kept.
                emitUniqueProfiles(_profiles.value + it)
            }
    }

    // Keeps the first profile for each userId.
    private suspend fun emitUniqueProfiles(profiles: List<Profile>) {
        val uniqueProfiles = profiles.distinctBy { it.userId }
        _profiles.emit(uniqueProfiles)
    }
}
