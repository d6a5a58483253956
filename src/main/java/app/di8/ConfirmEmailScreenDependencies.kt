package app.di8

import app.injection2.AppComponentHolder
import app.profile4.ToastEventSource
import app.profile4.UserEditor
import app.session3.LoginSession
import app.session3.StateStore
import app.state2.AppDependencies
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences

/**
 * The confirm-email screens' dependencies (app.state2.AppDependencies) App hands to
 * app.state2.DependencyHolder: App's toast source, preferences and user manager, the confirm-email
 * session component's state store and login session, and the application component's state holder,
 * read on each call.
 */
class ConfirmEmailScreenDependencies(val app: App) : AppDependencies {
    override val sessionStore: ToastEventSource
        get() = app.adManager
    override val settingStore: AppPreferences
        get() = app.appPreferences
    override val preferences: StateStore
        get() = app.location.getStateStore()
    override val analytics: LoginSession
        get() = app.location.getLoginSession()
    override val remoteConfig: StateHolder
        get() = AppComponentHolder.appComponent.chatSettings
    override val userManager: UserEditor
        get() = app.userManager
}
