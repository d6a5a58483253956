package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.di8.ContinuationProvider
import app.di8.ProfileRepositoryHelper
import app.ui.base.BaseUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetLikedMeCountAsFlowUseCase(
    private val notificationManager: ContinuationProvider,
    private val blockProfileManager: ProfileRepositoryHelper,
    private val settingStore: AppPreferences,
) : BaseUseCase<Unit, Flow<Int>>() {
    override fun execute(parameters: Unit): Flow<Int> {
        // Recomputed whenever either source emits; the profile value is ignored and only triggers
        // a recount of entries notified strictly after the stored timestamp.
        return combine(
            settingStore.observeLikeCount(),
            blockProfileManager.getProfileFlow()
        ) { lastExpiredTimestamp, _ ->
            notificationManager.getUserLocationFlow().count { it.notifiedTimeStamp > lastExpiredTimestamp }
        }
    }
}
