package app.di8

import zaldaza.ChatEnvironment
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.ComponentProvider
import cache.CacheComponent

/**
 * The chat environment CacheHolder's provider builds, which App's lazy cacheComponent (i0_2 kind 6)
 * reads and App.notifications takes as its CacheComponent.
 */
class SessionProvider(private val app: App, private val factory: ComponentProvider<ChatEnvironment>) :
    ChatEnvironment, CacheComponent {
    override val preferences: AppPreferences
        get() = app.appPreferences
    override val dispatchers: TokenStore
        get() = tokenStore
    /**
     * Created once with the provider, so dispatchers returns the same TokenStore on every read.
     */
    private val tokenStore: TokenStore = TokenStore(app)
}
