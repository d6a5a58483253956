/*
 * Exposes the one object the chat graph provides, a ShortcutMediator.
 */
package app.chat.component

import app.component.core.Component
import shortcut.ShortcutMediator

interface ChatComponent : Component {

    fun getChatRepository(): ShortcutMediator
}
