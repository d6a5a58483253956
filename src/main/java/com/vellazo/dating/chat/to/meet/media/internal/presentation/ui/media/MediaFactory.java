/*
 * Holds the eight providers and factories that MediaFactoryImpl reads on each create call; the
 * constructor only stores them, so nothing is resolved until then.
 */
package com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media;

import app.injection.DataProviderFactory;
import mediadi.MediaComponent;
import app.usecase.UseCaseFactory;

public final class MediaFactory {
    /**
     * Supplies the AppPreferences.
     */
    public final MediaComponent.AppPreferencesProvider appPreferencesProvider;
    /**
     * Its result is cast to MediaUrlResolver.
     */
    public final MediaComponent.MediaUrlResolverProvider mediaUrlResolverProvider;
    /**
     * MediaFactoryImpl casts its result to GetProfileUseCase.
     */
    public final DataProviderFactory dataProviderFactory;
    /**
     * Supplies the ErrorReporter.
     */
    public final MediaComponent.ErrorReporterProvider errorReporterProvider;
    /**
     * This is app.usecase.UseCaseFactory, and its result is cast to MoneyUseCase.
     */
    public final UseCaseFactory useCaseFactory;
    /**
     * Its result is cast to MediaNavigationManager.
     */
    public final MediaComponent.MediaDataSourceProvider mediaProvider;
    /**
     * Supplies the AppNavigator.
     */
    public final MediaComponent.AppNavigatorProvider appNavigatorProvider;
    /**
     * Its result is cast to UriMapper.
     */
    public final MediaComponent.UriMapperProvider uriMapperProvider;

    public MediaFactory(MediaComponent.AppPreferencesProvider appPreferencesProvider, MediaComponent.MediaUrlResolverProvider mediaUrlResolverProvider, DataProviderFactory dataProviderFactory, MediaComponent.ErrorReporterProvider errorReporterProvider, UseCaseFactory useCaseFactory, MediaComponent.MediaDataSourceProvider mediaProvider, MediaComponent.AppNavigatorProvider appNavigatorProvider, MediaComponent.UriMapperProvider uriMapperProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.mediaUrlResolverProvider = mediaUrlResolverProvider;
        this.dataProviderFactory = dataProviderFactory;
        this.errorReporterProvider = errorReporterProvider;
        this.useCaseFactory = useCaseFactory;
        this.mediaProvider = mediaProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.uriMapperProvider = uriMapperProvider;
    }
}
