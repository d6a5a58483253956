package di

import app.account2.AppComponent
import app.chat.di.ChatComponent
import app.chat.di.ChatUiInjector
import app.component.core.LazyComponentHolder

/**
 * Holds the chat screens' component, built on the app component App.createApp provides.
 */
object FeatureRegistry {
    @JvmField
    val registry: LazyComponentHolder<ChatUiInjector, AppComponent, ChatUiInjector> =
        LazyComponentHolder { ChatComponent(it) }
}
