package com.vellazo.dating.chat.to.meet.search.domain.usecase

import app.search3.ProfileSearch
import app.ui.base.BaseUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * The search results for the stored search settings: each new settings value starts a new search
 * (see emitProfiles) and the flow follows its profiles.
 */
class SearchUsersUseCase(
    private val settingStore: AppPreferences,
    private val profileSearch: ProfileSearch,
) : BaseUseCase<SearchUsersUseCase.Parameters, Flow<List<Profile>>>() {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun execute(parameters: Parameters): Flow<List<Profile>> =
        settingStore.searchSettingsAsFlow.flatMapLatest { settings ->
            flow { emitProfiles(settings, profileSearch) }
        }

    class Parameters
}
