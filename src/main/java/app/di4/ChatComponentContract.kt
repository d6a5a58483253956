package app.di4

import app.chat.source.ChatLocalSource
import app.chat.source.ChatRemoteSource
import app.sync2.SyncSource

/**
 * What the chat data component hands to the app graph: the shared sync source and new local and
 * remote chat sources.
 */
interface ChatComponentContract {
    fun chatDataSource(): SyncSource

    fun createChatLocalSource(): ChatLocalSource

    fun createChatRemoteSource(): ChatRemoteSource
}
