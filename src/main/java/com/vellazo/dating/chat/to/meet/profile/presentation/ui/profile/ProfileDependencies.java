/*
 * Bundles the twenty-three providers that ProfileViewModelFactory reads whenever it builds a
 * profile view model factory. The constructor only stores them, and nothing is fetched until
 * create calls get on each one. The cast in the factory, not the field name, fixes which object a
 * provider yields, so check that cast before rewiring a field.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile;

import app.injection.DataProviderFactory;
import app.injection.DeepLinkProviderFactory;
import app.injection.MiscProviderFactory;
import app.injection.MixedFactory;
import app.injection.ModuleFactory;
import app.injection.OfferProviderFactory;
import app.injection.RetrofitServiceFactory;
import app.injection.UseCaseFactory2;
import app.injection.UseCaseFactory;
import app.profile.ProfileComponentImpl;
import app.continuation.ContinuationFactory;

public final class ProfileDependencies {

    public final DataProviderFactory profileUseCase;
    public final ModuleFactory likeUseCase;
    /**
     * The factory casts its result to StoreNavigator.
     */
    public final ProfileComponentImpl.NetworkProvider storeNavigator;
    public final UseCaseFactory2 setHotUseCase;
    /**
     * Shares the type MiscProviderFactory with moneyUseCase, so the two can be swapped without a
     * compile error. The factory casts this one's result to ProfileChangesDefaultUseCase.
     */
    public final MiscProviderFactory profileChangesDefaultUseCase;
    public final ProfileComponentImpl.ResourceProvider appPreferences;
    /**
     * The factory casts its result to ProfileTextProvider.
     */
    public final ProfileComponentImpl.ClockProvider profileTextProvider;
    public final ProfileComponentImpl.ImageLoaderProvider adReactionMediator;
    /**
     * The factory casts its result to UserRepository.
     */
    public final ProfileComponentImpl.HttpClientProvider2 crashMarkerHolder;
    /**
     * The factory casts its result to ErrorReporter.
     */
    public final ProfileComponentImpl.LocaleProvider errorReporter;
    public final ContinuationFactory isMatchProfileUseCase;
    public final MixedFactory unlockPhotoProfileUseCase;
    public final UseCaseFactory tempImageFileUseCase;
    public final DeepLinkProviderFactory uploadImagesUseCase;
    public final RetrofitServiceFactory profileChangesUseCase;
    public final ProfileComponentImpl.SettingsProvider offerActions;
    public final OfferProviderFactory markVisitedProfileUseCase;
    public final ProfileComponentImpl.NavigatorProvider mediaUrlResolver;
    /**
     * The factory casts its result to MoneyUseCase. It has the same type as
     * profileChangesDefaultUseCase, so only argument position keeps the two apart.
     */
    public final MiscProviderFactory moneyUseCase;
    /**
     * The factory casts its result to AppNavigator.
     */
    public final ProfileComponentImpl.SessionStoreProvider appNavigator;
    public final ProfileComponentImpl.PaymentProvider getMoneyInfoUseCase;
    /**
     * Its UriMapper goes to the view model factory after the one from uriMapper2, which is the
     * reverse of the order declared here.
     */
    public final ProfileComponentImpl.ProfileStoreProvider uriMapper;
    public final ProfileComponentImpl.PhotoStoreProvider uriMapper2;

    /**
     * Stores every argument as given, with no null checks, so a null provider shows up only as a
     * NullPointerException when create calls get on it. The fifth and nineteenth arguments are
     * both MiscProviderFactory.
     */
    public ProfileDependencies(DataProviderFactory profileUseCase, ModuleFactory likeUseCase, ProfileComponentImpl.NetworkProvider storeNavigator, UseCaseFactory2 setHotUseCase, MiscProviderFactory profileChangesDefaultUseCase, ProfileComponentImpl.ResourceProvider appPreferences, ProfileComponentImpl.ClockProvider profileTextProvider, ProfileComponentImpl.ImageLoaderProvider adReactionMediator, ProfileComponentImpl.HttpClientProvider2 crashMarkerHolder, ProfileComponentImpl.LocaleProvider errorReporter, ContinuationFactory isMatchProfileUseCase, MixedFactory unlockPhotoProfileUseCase, UseCaseFactory tempImageFileUseCase, DeepLinkProviderFactory uploadImagesUseCase, RetrofitServiceFactory profileChangesUseCase, ProfileComponentImpl.SettingsProvider offerActions, OfferProviderFactory markVisitedProfileUseCase, ProfileComponentImpl.NavigatorProvider mediaUrlResolver, MiscProviderFactory moneyUseCase, ProfileComponentImpl.SessionStoreProvider appNavigator, ProfileComponentImpl.PaymentProvider getMoneyInfoUseCase, ProfileComponentImpl.ProfileStoreProvider uriMapper, ProfileComponentImpl.PhotoStoreProvider uriMapper2) {
        this.profileUseCase = profileUseCase;
        this.likeUseCase = likeUseCase;
        this.storeNavigator = storeNavigator;
        this.setHotUseCase = setHotUseCase;
        this.profileChangesDefaultUseCase = profileChangesDefaultUseCase;
        this.appPreferences = appPreferences;
        this.profileTextProvider = profileTextProvider;
        this.adReactionMediator = adReactionMediator;
        this.crashMarkerHolder = crashMarkerHolder;
        this.errorReporter = errorReporter;
        this.isMatchProfileUseCase = isMatchProfileUseCase;
        this.unlockPhotoProfileUseCase = unlockPhotoProfileUseCase;
        this.tempImageFileUseCase = tempImageFileUseCase;
        this.uploadImagesUseCase = uploadImagesUseCase;
        this.profileChangesUseCase = profileChangesUseCase;
        this.offerActions = offerActions;
        this.markVisitedProfileUseCase = markVisitedProfileUseCase;
        this.mediaUrlResolver = mediaUrlResolver;
        this.moneyUseCase = moneyUseCase;
        this.appNavigator = appNavigator;
        this.getMoneyInfoUseCase = getMoneyInfoUseCase;
        this.uriMapper = uriMapper;
        this.uriMapper2 = uriMapper2;
    }
}
