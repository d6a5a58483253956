package consent

import app.component.core.LazyComponentHolder
import app.di4.ChatComponent
import app.di4.ChatParentComponent

/**
 * Holds the chat contract component (the ad-free sync source and the ad reaction counters), built
 * over the chat parent App's provider hands out; App.chatContractHolder reads it.
 */
object FeatureRegistry {
    @JvmField
    val registry = LazyComponentHolder<Any, ChatParentComponent, ChatComponent> { ChatComponent(it) }
}
