package notification

import com.vellazo.dating.chat.to.meet.entity.Profile

/**
 * The notification lists: who liked me, who visited me, whom I liked, and the mutual likes (kept
 * locally, refreshed from the service when forced or when the local copy has expired).
 */
interface NotificationRepository {
    suspend fun getLikes(): List<Profile>

    suspend fun getVisits(): List<Profile>

    suspend fun getILiked(): List<Profile>

    suspend fun getMatches(forceRefresh: Boolean = false): Result<List<Profile>>

    /** Reloads the mutual likes from the service (after a new match); only a failure is passed on. */
    suspend fun updateMutual(): Result<Unit>
}
