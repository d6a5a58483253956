package app.extension

import app.di7.AppComponent
import app.injection.DataProviderFactory
import app.injection.MoneyUseCase
import app.media.MediaFragmentInjector
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaFragment
import com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media.MediaViewModel
import javax.inject.Provider
import usecase.GetProfileUseCase

/**
 * The media screen's component, built by SingletonHolder from the di7 AppComponent dependencies.
 * Written by hand in the style of the generated components: each screen gets a factory whose
 * use cases are built fresh from the dependencies' providers.
 */
class KoinExtensionComponent(private val dependencies: AppComponent) : MediaFragmentInjector {

    // Id 7 builds GetProfileUseCase from the ProfileRepository.
    private val getProfileUseCaseProvider: Provider<GetProfileUseCase> =
        DataProviderFactory(Provider { dependencies.dataStore }, 7)

    override fun inject(fragment: MediaFragment) {
        fragment.viewModelFactory = MediaFactory()
    }

    private inner class MediaFactory : MediaViewModel.MediaViewModelFactory.AssistedFactory {
        override fun create(
            publicId: String,
            initialId: String?,
            dialogMessage: String?,
        ): MediaViewModel.MediaViewModelFactory =
            MediaViewModel.MediaViewModelFactory(
                publicId,
                initialId,
                dialogMessage,
                dependencies.networkModule,
                dependencies.scope,
                getProfileUseCaseProvider.get(),
                dependencies.imageLoader,
                MoneyUseCase(dependencies.repository),
                dependencies.gson,
                dependencies.preferences,
                dependencies.eventFlow,
            )
    }
}
