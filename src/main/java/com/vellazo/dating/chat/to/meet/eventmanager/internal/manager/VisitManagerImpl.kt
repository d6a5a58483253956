/*
 * Backs SearchHistoryStore with the current user's stored visited profiles, read as a flow, and
 * delegates new visits to VisitUseCase, which skips ids already listed.
 */
package com.vellazo.dating.chat.to.meet.eventmanager.internal.manager

import app.search4.SearchHistoryStore
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.eventmanager.internal.domain.usecase.VisitUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class VisitManagerImpl(
    settingStore: AppPreferences,
    private val visitUseCase: VisitUseCase
) : SearchHistoryStore {

    /**
     * A null user or a missing list emits an empty list.
     */
    override val visitedPublicIds: Flow<List<String>> =
        settingStore.observeCurrentUser().mapLatest { it?.profile?.frontendData?.visitedProfiles ?: emptyList() }

    override suspend fun addSearch(publicId: String) {
        visitUseCase(VisitUseCase.Param(publicId))
    }

}
