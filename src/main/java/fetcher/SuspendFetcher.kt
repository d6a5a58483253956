package fetcher

import com.vellazo.dating.chat.to.meet.entity.Profile

/**
 * The notification lists fetched from the service, one call per list.
 */
interface SuspendFetcher {
    suspend fun getVisitors(): List<Profile>

    suspend fun getLikedMe(): List<Profile>

    suspend fun getILiked(): List<Profile>

    suspend fun getMutual(): List<Profile>
}
