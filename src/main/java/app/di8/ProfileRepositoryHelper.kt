package app.di8

import app.core2.SyncScheduler
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.flow.Flow

/**
 * Each call resolves the manager through app.blockProfileManager at call time, not at
 * construction.
 */
class ProfileRepositoryHelper(
    val app: App,
    val kind: Int,
) : SyncScheduler {
    fun checkProfile(profile: Profile): Boolean = app.blockProfileManager.isProfileComplete(profile)

    fun getProfileFlow(): Flow<*> = app.blockProfileManager.observeLastSeen()

    /**
     * As the daily-reward manager's time manager (kind 2), it reads App's time manager at call
     * time: the reward component is built while App.createApp runs, before that field is set.
     */
    override val intervalMillis: Long
        get() = app.timeManager.intervalMillis

    override suspend fun sync(): Long = app.timeManager.sync()

    override suspend fun syncAndWait() = app.timeManager.syncAndWait()
}
