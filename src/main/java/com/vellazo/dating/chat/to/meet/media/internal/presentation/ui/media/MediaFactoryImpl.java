/*
 * Creates a new MediaViewModel.MediaViewModelFactory on each create call from one string, two
 * nullable strings and eight dependencies read from a MediaFactory at that time.
 */
package com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media;

import app.navigation6.AppNavigator;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import app.logging.ErrorReporter;
import medianav.MediaNavigationManager;
import usecase.GetProfileUseCase;
import app.injection.MoneyUseCase;
import app.profile4.MediaUrlResolver;
import mapping.UriMapper;

import org.jetbrains.annotations.Nullable;

public final class MediaFactoryImpl implements MediaViewModel.MediaViewModelFactory.AssistedFactory {
    public final MediaFactory factory;

    public MediaFactoryImpl(MediaFactory factory) {
        this.factory = factory;
    }

    @Override
    public final MediaViewModel.MediaViewModelFactory create(String str, @Nullable String str2, @Nullable String str3) {
        MediaFactory mediaFactory = this.factory;
        // The nullable str2 and str3 go through unchecked as the second and third arguments; each
        // provider result is cast to its parameter type, so a mismatched provider throws
        // ClassCastException here when create runs.
        return new MediaViewModel.MediaViewModelFactory(str, str2, str3, (AppPreferences) mediaFactory.appPreferencesProvider.get(), (MediaUrlResolver) mediaFactory.mediaUrlResolverProvider.get(), (GetProfileUseCase) mediaFactory.dataProviderFactory.get(), (ErrorReporter) mediaFactory.errorReporterProvider.get(), (MoneyUseCase) mediaFactory.useCaseFactory.get(), (MediaNavigationManager) mediaFactory.mediaProvider.get(), (AppNavigator) mediaFactory.appNavigatorProvider.get(), (UriMapper) mediaFactory.uriMapperProvider.get());
    }
}
