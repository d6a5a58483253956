package app.network

import app.component.core.Component
import chat.data.ChatDataSource
import chat.data.TypingStateStore

/**
 * Exposes the typing-state store and the chat data source (the network client App reads) to component holders.
 */
interface AppComponent : Component {

    val userDetails: TypingStateStore
    val settings: ChatDataSource
}
