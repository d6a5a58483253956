package app.di8

import app.core2.UserRepository
import app.di7.AppComponent
import app.logging.ErrorReporter
import app.navigation6.AppNavigator
import app.profile4.MediaUrlResolver
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import mapping.UriMapper
import medianav.MediaNavigationManager
import medianav.MediaNavigationManagerImpl
import nav.watchvideo.WatchVideoDialogUriBuilder
import navigation4.ProviderRequest
import profile.ProfileRepository
import registrycomponents.RegistryComponentHolder

/**
 * The media screen's dependencies (app.di7.AppComponent) App hands to SingletonHolder: App's fields
 * and the profile repository component, read on each call; the video-dialog URIs come from the one
 * builder of them; the media navigation goes through App's navigator.
 */
class MediaDependencies(val app: App) : AppComponent {
    override val scope: MediaUrlResolver
        get() = app.avatarManager

    override val networkModule: AppPreferences
        get() = app.appPreferences

    override val imageLoader: ErrorReporter
        get() = app.adsManager.getErrorReporter()

    override val preferences: AppNavigator
        get() = app.sessionManager.navigator

    override val repository: UserRepository
        get() = app.moneyManager

    override val gson: MediaNavigationManager
        get() = MediaNavigationManagerImpl(app.sessionManager.navigator)

    override val dataStore: ProfileRepository
        get() = RegistryComponentHolder.component().profileRepository

    override val eventFlow: UriMapper<ProviderRequest>
        get() = WatchVideoDialogUriBuilder()
}
