package app.network.api2

import com.vellazo.dating.chat.to.meet.entity.SearchSettings

/**
 * A functional interface, so a suspending lambda can implement fetch directly.
 */
fun interface SearchSettingsFetcher {
    suspend fun fetch(
        searchSettings: SearchSettings,
        cursor: Long,
        pageCount: Int
    ): Any?

}
