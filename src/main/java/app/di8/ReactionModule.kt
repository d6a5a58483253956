package app.di8

import app.component.core.ComponentProvider
import app.di.chatlink.ParentProfileComponent
import app.profile4.ProfileTextProvider
import com.vellazo.dating.chat.to.meet.App

/**
 * Dependencies of the chat-link profile graph: the store is app.imageManager, read on each access.
 */
class ReactionModule(
    val app: App,
    val dependencies: ComponentProvider<*>,
) : ParentProfileComponent {
    override val store: ProfileTextProvider
        get() = app.imageManager
}
