package app.component5

import app.component.core.LazyComponentHolder

object ChatComponentHolder {

    /**
     * Builds the chat component lazily on top of the common component for the same id.
     */
    val factory = LazyComponentHolder<ChatComponent, ChatComponentKey, Any> { id ->
        DaggerChatComponent
            .builder()
            .commonComponent(CommonComponentHolder.get(id))
            .build()
    }

    fun get(): ChatComponent = factory.get()
}
