/*
 * Fetches event statistics from the remote gateway and folds them into stored preferences before
 * returning the same stats. On success it writes the unread message count and adds this batch's
 * visits, one-sided likes and mutual likes to running totals. A failed fetch passes through
 * unchanged. Totals are added rather than set, so a repeated call that returns the same events
 * raises them again.
 */
package com.vellazo.dating.chat.to.meet.user.repository.internal.repository

import app.common.action.SuspendAction
import app.model.Events
import gateway.UserRemoteGateway
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.entity.EventTag

class EventRepositoryImpl(
    private val userRemoteGateway: UserRemoteGateway,
    private val settingStore: AppPreferences
) : SuspendAction {
    override suspend fun run(): Result<Events> {
       // mapCatching turns any exception thrown by the preference updates into a failed Result
       // instead of throwing it.
       return  userRemoteGateway.fetchEventStat().mapCatching { stat ->
           settingStore.updateUnreadMessageCount(stat.counter.messageCount.toInt())
           val visitCount = stat.events.count { it.tag == EventTag.VISIT }
           // Likes are split by isMutual, so each like is counted exactly once, either here or in
           // the mutual count.
           val likeCount = stat.events.count { it.tag == EventTag.LIKE && !it.isMutual }
           val isMutualCount = stat.events.count { it.tag == EventTag.LIKE && it.isMutual }
           // Stored values change only for positive counts; e.g. 3 visits add 3 to visitCount.
           if (visitCount > 0) {
               settingStore.visitCount += visitCount
           }

           if (likeCount > 0) {
               settingStore.likedCount += likeCount

           }

           if (isMutualCount > 0) {
               settingStore.mutualCount += isMutualCount
           }
           stat
       }
    }
}
