package app.di8

import app.component5.ChatComponentHolder
import zaldaza.Dispatchers
import com.vellazo.dating.chat.to.meet.App

/**
 * Reads the users blocked from the complaint flow (the chat component's reaction store) and holds
 * no state of its own.
 */
class TokenStore(private val app: App) : Dispatchers {
    override suspend fun isUserBlocked(userUid: String): Boolean {
        return ChatComponentHolder.get().getStore().state.set.contains(userUid)
    }

    override suspend fun loadBlockedUsers(): List<String> {
        return ChatComponentHolder.get().getStore().state.set.toList()
    }
}
