package androidx.compose.foundation

import app.component5.ChatComponentKey
import app.config.ConfigComponentHolder
import app.chat.component.NavigationHolder
import app.component3.ComponentHolder
import zaldaza.CacheHolder

// Shared Function0 for App's lazy components and two holders; [a] picks the body.
class i0_2(val a: Int) : () -> Any {
    override fun invoke(): Any {
        return when (a) {
            // App.hostComponentHolder: the host component, whose session helper keeps its data in
            // the data store preferences.
            5 -> ComponentHolder.componentFactory.get()
            // App.cacheComponent: built by the provider App puts in CacheHolder.
            6 -> checkNotNull(CacheHolder.cache) { "CacheHolder.cache is not initialized" }()
            // App.chatComponentHolder: the chat component with the shortcut mediator.
            7 -> NavigationHolder.holder.get()
            // ServiceHolder.factory: the config component, which builds the params service holder.
            8 -> ConfigComponentHolder.factory.get()
            // ChatComponentHolder's dependencies: the key carries nothing of its own.
            else -> object : ChatComponentKey {}
        }
    }
}
