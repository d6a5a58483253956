package app.di8

import args.MediaArgs
import app.component5.ChatComponentKey
import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import app.component.core.ComponentProvider
import app.di5.DataComponent
import images.ImageLoader
import app.logging.ErrorReporter
import mapping.UriMapper
import media.VideoManager
import medianav.MediaNavigationManager
import network.NetworkModule
import profileactions.ProfileActions

/**
 * ProfileActions wired from App plus the data component and chat key. eventFlow is read from
 * repository on every access.
 */
class ChatComponent(
        dataComponent: DataComponent,
        private val app: App,
        private val factory: ComponentProvider<ProfileActions>,
        private val repository: ChatComponentKey,
) : ProfileActions {
    override val videoManager: VideoManager
        get() = app.videoManager
    override val preferences: AppPreferences
        get() = app.appPreferences
    override val analyticsApi: ErrorReporter
        get() = app.adsManager.analyticsApi
    override val networkModule: NetworkModule
        get() = app.network.networkModule
    override val mediaNavigationManager: MediaNavigationManager
        get() = app.mediaNavigationManager
    override val appHolder: AppHolder2
        get() = _appHolder
    override val imageLoader: ImageLoader
        get() = _imageLoader
    override val eventFlow: UriMapper<MediaArgs>
        get() = repository.eventFlow

    /**
     * ImageLoader and AppHolder2 are built once here, so every read of imageLoader or appHolder
     * returns the same instance.
     */
    private val _imageLoader: ImageLoader = ImageLoader(dataComponent)
    private val _appHolder: AppHolder2 = AppHolder2(app)
}
