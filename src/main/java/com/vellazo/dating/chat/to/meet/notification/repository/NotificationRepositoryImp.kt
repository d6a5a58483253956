package com.vellazo.dating.chat.to.meet.notification.repository

import com.vellazo.dating.chat.to.meet.core.data.repository.DataSourcesStrategy
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.MutualDataSource
import com.vellazo.dating.chat.to.meet.notification.repository.data.datasource.local.PreferenceEntry
import domain.NotificationRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import fetcher.SuspendFetcher

class NotificationRepositoryImp(
    private val notificationRemoteGateway: SuspendFetcher,
    private val mutualLocalDataSource: MutualDataSource,
    private val mutualCacheValidator: PreferenceEntry
): NotificationRepository {

    /**
     * Only getMutual takes this lock; the fetch methods bypass it.
     */
    private val mutex = Mutex()

    override suspend fun fetchMutual(): Any {
        return notificationRemoteGateway.fetchUserData()
    }

    override suspend fun fetchMutualPage(): Any {
        return notificationRemoteGateway.fetchSettings()
    }

    override suspend fun fetchMutualCount(): Any {
        return notificationRemoteGateway.fetchMatches()
    }

    override suspend fun updateMutual(): Result<Unit> {
        // This forces a refresh and discards the loaded value, passing on only a failure.
        getMutual(true).onFailure {
            return Result.failure(it)
        }
        return Result.success(Unit)
    }

    // Access is serialised; a forced refresh invalidates the cache before loading.
    override suspend fun getMutual(forceRefresh: Boolean): Result<Any> {
        return mutex.withLock {
            // Clearing inside the lock means the forced refresh cannot interleave with another
            // caller's load, and the cleared entry makes the cache read as invalid.
            if (forceRefresh) mutualCacheValidator.clear(null)

            // The cache timestamp is saved only after a remote success, so a failed fetch leaves
            // the cache invalid.
            return@withLock DataSourcesStrategy.getResult(
                localFallbackFetch = mutualLocalDataSource::getData,
                localPersist = mutualLocalDataSource::saveProfiles,
                isLocalNonEmpty = { it.isNotEmpty() },
                isCacheValid = mutualCacheValidator::isValid,
                onRemoteSuccess = { mutualCacheValidator.saveCurrentTime() },
                remoteFetch = notificationRemoteGateway::fetchProfile
            )
        }
    }
}
