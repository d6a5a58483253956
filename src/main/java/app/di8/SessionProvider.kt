package app.di8

import zaldaza.ChatEnvironment
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.ComponentProvider

class SessionProvider(private val app: App, private val factory: ComponentProvider<ChatEnvironment>) :
    ChatEnvironment {
    override val preferences: AppPreferences
        get() = app.appPreferences
    override val dispatchers: TokenStore
        get() = tokenStore
    /**
     * Created once with the provider, so dispatchers returns the same TokenStore on every read.
     */
    private val tokenStore: TokenStore = TokenStore(app)
}
