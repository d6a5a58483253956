package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.ui.base.BaseUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import notification.NotificationRepository
import zaldaza.BlockProfileManager

class GetLikedMeCountAsFlowUseCase(
    private val notificationManager: NotificationRepository,
    private val blockProfileManager: BlockProfileManager,
    private val settingStore: AppPreferences,
) : BaseUseCase<Unit, Flow<Int>>() {
    override fun execute(parameters: Unit): Flow<Int> {
        // Recomputed whenever a new like is counted or a profile is unlocked; both values only
        // trigger a recount of the liked-me profiles that are still blocked.
        return combine(
            settingStore.likedCountAsFlow,
            blockProfileManager.observeLastSeen()
        ) { _, _ ->
            notificationManager.getLikes().count { blockProfileManager.isProfileComplete(it) }
        }
    }
}
