package app.di8

import zaldaza.Dispatchers
import com.vellazo.dating.chat.to.meet.App

/**
 * Forwards both calls to app.blockRepository and holds no state of its own.
 */
class TokenStore(private val app: App) : Dispatchers {
    override suspend fun isUserBlocked(userUid: String): Boolean {
        return app.blockRepository.isUserBlocked(userUid)
    }

    override suspend fun loadBlockedUsers(): List<String> {
        return app.blockRepository.loadBlockedUsers(null)
    }
}
