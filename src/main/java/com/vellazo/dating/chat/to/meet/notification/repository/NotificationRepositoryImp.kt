/*
 * Serves notification profile lists. Visits, likes and profiles the user liked come straight from
 * the remote fetcher. Mutual matches go through a cached path: it hands
 * DataSourcesStrategy.getResult the local mutual store, a validator check and the remote mutual
 * call, and it records the current time after a fetch. updateMutual reuses this path with a forced
 * refresh.
 */
package com.vellazo.dating.chat.to.meet.notification.repository

import com.vellazo.dating.chat.to.meet.core.data.repository.DataSourcesStrategy
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.MutualDataSource
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.PreferenceEntry
import com.vellazo.dating.chat.to.meet.entity.Profile
import notification.NotificationRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import fetcher.SuspendFetcher

class NotificationRepositoryImp(
    private val notificationRemoteGateway: SuspendFetcher,
    private val mutualLocalDataSource: MutualDataSource,
    private val mutualCacheValidator: PreferenceEntry
): NotificationRepository {

    /**
     * Only getMatches takes this lock; the fetch methods bypass it.
     */
    private val mutex = Mutex()

    override suspend fun getVisits(): List<Profile> {
        return notificationRemoteGateway.getVisitors()
    }

    override suspend fun getLikes(): List<Profile> {
        return notificationRemoteGateway.getLikedMe()
    }

    override suspend fun getILiked(): List<Profile> {
        return notificationRemoteGateway.getILiked()
    }

    override suspend fun updateMutual(): Result<Unit> {
        // The profile list is dropped, and only success or the reload's failure is returned.
        getMatches(true).onFailure {
            return Result.failure(it)
        }
        return Result.success(Unit)
    }

    // Access is serialised; a forced refresh invalidates the cache before loading.
    override suspend fun getMatches(forceRefresh: Boolean): Result<List<Profile>> {
        return mutex.withLock {
            // Invalidating while holding the lock keeps a concurrent non-forced call from seeing
            // the cache between invalidation and reload.
            if (forceRefresh) mutualCacheValidator.invalidate()

            // The isValid lambda rejects an empty list, so an empty local result is not accepted
            // as data.
            return@withLock DataSourcesStrategy.getResult(
                source = mutualLocalDataSource::getData,
                block = mutualLocalDataSource::saveProfiles,
                isValid = { it.isNotEmpty() },
                predicate = mutualCacheValidator::isValid,
                onFetched = { mutualCacheValidator.saveCurrentTime() },
                fallback = notificationRemoteGateway::getMutual
            )
        }
    }
}
