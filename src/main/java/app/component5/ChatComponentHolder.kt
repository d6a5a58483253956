/*
 * Holds a LazyComponentHolder whose factory builds ChatComponent through Dagger from the id it
 * receives; get delegates to it.
 */
package app.component5

import app.component.core.LazyComponentHolder

object ChatComponentHolder {

    val factory = LazyComponentHolder<ChatComponent, ChatComponentKey, ChatComponent> { id ->
        DaggerChatComponent
            .builder()
            .commonComponent(id)
            .build()
    }

    fun get(): ChatComponent = factory.get()
}
