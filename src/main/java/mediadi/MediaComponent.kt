package mediadi

import app.core2.UserRepository
import app.di7.AppComponent
import app.injection.DataProviderFactory
import app.logging.ErrorReporter
import app.media.MediaFragmentInjector
import app.navigation6.AppNavigator
import app.profile4.MediaUrlResolver
import app.usecase.UseCaseFactory
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFactory
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFactoryImpl
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFragment
import mapping.UriMapper
import medianav.MediaNavigationManager
import navigation4.ProviderRequest
import usecase.GetProfileUseCase
import javax.inject.Provider

/**
 * The media screen's component, built by SingletonHolder from the di7 AppComponent dependencies.
 * Written by hand in the style of the generated components: the screen gets MediaFactoryImpl over a
 * MediaFactory whose providers read the dependencies on each call, so its use cases are built
 * fresh for each view model.
 */
class MediaComponent(private val dependencies: AppComponent) : MediaFragmentInjector {

    override fun inject(fragment: MediaFragment) {
        fragment.viewModelFactory = MediaFactoryImpl(
            MediaFactory(
                AppPreferencesProvider(dependencies),
                MediaUrlResolverProvider(dependencies),
                // Id 7 builds GetProfileUseCase from the ProfileRepository.
                DataProviderFactory<GetProfileUseCase>(Provider<Any> { dependencies.dataStore }, 7),
                ErrorReporterProvider(dependencies),
                // An id past the listed ones builds MoneyUseCase (the video unlock) from the UserRepository.
                UseCaseFactory(Provider<UserRepository> { dependencies.repository }, 10),
                MediaDataSourceProvider(dependencies),
                AppNavigatorProvider(dependencies),
                UriMapperProvider(dependencies),
            )
        )
    }

    class AppPreferencesProvider(private val dependencies: AppComponent) : Provider<AppPreferences> {
        override fun get(): AppPreferences = dependencies.networkModule
    }

    class MediaUrlResolverProvider(private val dependencies: AppComponent) : Provider<MediaUrlResolver> {
        override fun get(): MediaUrlResolver = dependencies.scope
    }

    class ErrorReporterProvider(private val dependencies: AppComponent) : Provider<ErrorReporter> {
        override fun get(): ErrorReporter = dependencies.imageLoader
    }

    /** The media navigation the view model opens a profile's media with. */
    class MediaDataSourceProvider(private val dependencies: AppComponent) : Provider<MediaNavigationManager> {
        override fun get(): MediaNavigationManager = dependencies.gson
    }

    class AppNavigatorProvider(private val dependencies: AppComponent) : Provider<AppNavigator> {
        override fun get(): AppNavigator = dependencies.preferences
    }

    /** The watch-video dialog's URIs, opened when an unlock needs more coins. */
    class UriMapperProvider(private val dependencies: AppComponent) : Provider<UriMapper<ProviderRequest>> {
        override fun get(): UriMapper<ProviderRequest> = dependencies.eventFlow
    }
}
