/*
 * Holds a LazyComponentHolder whose factory passes an AppComponent to DaggerChatComponent's
 * factory to build the ChatComponent.
 */
package app.chat.component

import app.component.core.LazyComponentHolder

object NavigationHolder {
    val holder =
        LazyComponentHolder<ChatComponent, AppComponent, Any>(
            componentFactory = { appComponent ->
                DaggerChatComponent.factory()
                    .create(appComponent)
            }
        )
}
