/*
 * Builds four tab counts from likes, visits and matches, running on the IO dispatcher. The
 * repository calls run one after another, and the visited ids are read once before them and then
 * used to leave out visits and matches already seen.
 */
package com.vellazo.dating.chat.to.meet.notification.domain.usecase

import app.search4.SearchHistoryStore
import app.tab.TabItem
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import notification.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull

class GetTabItemsUseCase(
    private val notificationRepository: NotificationRepository,
    private val visitManager: SearchHistoryStore
) : UseCase<Unit, List<TabItem>>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Unit): List<TabItem> {
        // Reads only the current value; if visitedPublicIds ends empty, nothing counts as visited.
        val visitedProfileIds = visitManager.visitedPublicIds.firstOrNull() ?: emptyList()
        val likes = notificationRepository.getLikes()
        val visits = notificationRepository.getVisits()
        // A failed matches result becomes an empty list, so tab 3 reads 0 instead of failing the
        // whole call.
        val profiles = notificationRepository.getMatches(forceRefresh = true).getOrElse { emptyList() }
        // Tab 2 is always 0, while tab 0 counts blocked likes. For example, visits A, B and C with
        // visited ids [B] give tab 1 a count of 2.
        return listOf(
            TabItem(0, likes.count { it.isBlocked() }),
            TabItem(1, visits.count { it.publicId !in visitedProfileIds }),
            TabItem(2, 0),
            TabItem(3, profiles.count { it.publicId !in visitedProfileIds })
        )
    }
}
