package network

import app.component.core.Component
import chat.data.ChatDataSource

/**
 * App's lazy networkComponent; ServiceAccessor hands on its settings as the network client.
 */
interface NetworkComponent : Component {
    val settings: ChatDataSource
}
