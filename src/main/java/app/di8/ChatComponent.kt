package app.di8

import navigation4.ProviderRequest
import app.component5.ChatComponentKey
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.ComponentProvider
import app.di5.DataComponent
import app.profile4.ProfileTextProvider
import app.logging.ErrorReporter
import mapping.UriMapper
import app.profile4.MediaUrlResolver
import medianav.MediaNavigationManager
import nav.watchvideo.WatchVideoDialogUriBuilder
import retrofit2.Retrofit
import profileactions.ProfileActions

/**
 * ProfileActions wired from App plus the data component and chat key. eventFlow builds a new
 * watch-video dialog URI builder on every access.
 */
class ChatComponent(
        dataComponent: DataComponent,
        private val app: App,
        private val factory: ComponentProvider<ProfileActions>,
        private val repository: ChatComponentKey,
) : ProfileActions {
    override val videoManager: MediaUrlResolver
        get() = app.avatarManager
    override val preferences: AppPreferences
        get() = app.appPreferences
    override val analyticsApi: ErrorReporter
        get() = app.adsManager.getErrorReporter()
    override val retrofit: Retrofit
        get() = app.retrofitDefault
    override val appHolder: AppHolder2
        get() = _appHolder
    override val imageLoader: ProfileTextProvider
        get() = _imageLoader
    override val eventFlow: UriMapper<ProviderRequest>
        get() = WatchVideoDialogUriBuilder()

    /**
     * App's image manager is taken and AppHolder2 built once here, so every read of imageLoader or
     * appHolder returns the same instance.
     */
    private val _imageLoader: ProfileTextProvider = app.imageManager
    private val _appHolder: AppHolder2 = AppHolder2(app)
}
