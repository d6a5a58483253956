/*
 * Builds a flow of the new-notification badge total by combining three counts: blocked liked-me
 * profiles, visits and mutuals. A fresh GetLikedMeCountAsFlowUseCase is built on every call to
 * supply the first count.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.ui.base.BaseUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import zaldaza.BlockProfileManager
import notification.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetLikedMeCountAsFlowUseCase

class GetNewNotificationsCountAsFlowUseCase(
    private val settingStore: AppPreferences,
    private val blockProfileManager: BlockProfileManager,
    private val notificationRepository: NotificationRepository,
) : BaseUseCase<Unit, Flow<Int>>() {
    
    override fun execute(parameters: Unit): Flow<Int> {
        // Nothing is emitted until all three flows have emitted, and then every later emission
        // re-sums them. For example, 2 + 3 + 1 gives 6. Going by position, friendCount receives
        // the visit count and messageCount receives the mutual count.
        return combine(
            getBlockedLikedCount(),
            settingStore.visitCountAsFlow,
            settingStore.mutualCountAsFlow
        ) { likeCount, friendCount, messageCount ->
            likeCount + friendCount + messageCount
        }
    }

    /** The liked-me profiles still blocked, counted as the profile tab's badge counts them. */
    private fun getBlockedLikedCount(): Flow<Int> =
        GetLikedMeCountAsFlowUseCase(notificationRepository, blockProfileManager, settingStore)(Unit)
    
}
