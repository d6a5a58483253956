package com.vellazo.dating.chat.to.meet.domain.usecase

import app.ui.base.BaseUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import zaldaza.BlockProfileManager
import notification.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetNewNotificationsCountAsFlowUseCase(
    private val settingStore: AppPreferences,
    private val blockProfileManager: BlockProfileManager,
    private val notificationRepository: NotificationRepository,
) : BaseUseCase<Unit, Flow<Int>>() {
    
    override fun execute(parameters: Unit): Flow<Int> {
        // Emits only after all three sources have emitted, then again on any change.
        return combine(
            getBlockedLikedCount(),
            settingStore.visitCountAsFlow,
            settingStore.mutualCountAsFlow
        ) { likeCount, friendCount, messageCount ->
            likeCount + friendCount + messageCount
        }
    }

    /**
     * No clamping: when the subtracted value exceeds the like count the result is negative, e.g. 2
     * − 5 = −3.
     */
    private fun getBlockedLikedCount(): Flow<Int> =
        combine(
            settingStore.likedCountAsFlow,
            blockProfileManager.observeLastSeen()
        ) { likeCount, blockCount ->
            likeCount - blockCount
        }
    
}
