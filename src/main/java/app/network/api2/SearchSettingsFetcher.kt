package app.network.api2

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.SearchSettings

/**
 * A functional interface, so a suspending lambda can implement searchUsers directly.
 */
fun interface SearchSettingsFetcher {
    suspend fun searchUsers(
        searchSettings: SearchSettings,
        paginationOffset: Long,
        page: Int
    ): Result<List<Profile>>
}
