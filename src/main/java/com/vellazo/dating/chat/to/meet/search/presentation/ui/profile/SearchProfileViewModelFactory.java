/*
 * Creates a SearchProfileViewModel.Factory for a given int. create fetches one object from each
 * provider in SearchProfileDependencies, casts it, and passes all eight along with the int to the
 * factory's constructor.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile;

import ads.AdReactionMediator;
import app.search.profile.SearchProfileAnalyticsTracker;
import navigation.DatingDestinations;
import app.di8.OfferActions;
import app.search3.ProfileSearch;
import app.profile4.ProfileTextProvider;
import uistate.GetMoneyInfoUseCase;

import com.vellazo.dating.chat.to.meet.common.AppPreferences;

public final class SearchProfileViewModelFactory implements SearchProfileViewModel.Factory.AssistedFactory {
    public final SearchProfileDependencies dependencies;

    public SearchProfileViewModelFactory(SearchProfileDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * The int i is passed through unchanged as the first constructor argument, and no range is
     * checked here.
     */
    @Override
    public final SearchProfileViewModel.Factory create(int i) {
        SearchProfileDependencies dependencies;
        dependencies = this.dependencies;
        // Fetches run in field order, and each cast throws ClassCastException if its provider
        // yields another type.
        ProfileSearch profileSearch = (ProfileSearch) dependencies.searchRepository.get();
        AppPreferences appPreferences = (AppPreferences) dependencies.userRepository.get();
        ProfileTextProvider profileTextProvider = (ProfileTextProvider) dependencies.analyticsTracker.get();
        GetMoneyInfoUseCase getMoneyInfoUseCase = (GetMoneyInfoUseCase) dependencies.profileRepository.get();
        SearchProfileAnalyticsTracker searchProfileAnalyticsTracker = (SearchProfileAnalyticsTracker) dependencies.resourceProvider.get();
        DatingDestinations datingDestinations = (DatingDestinations) dependencies.favoritesRepository.get();
        AdReactionMediator adReactionMediator = (AdReactionMediator) dependencies.billingManager.get();
        OfferActions offerActions = (OfferActions) dependencies.configProvider.get();
        // The constructor takes its arguments in a different order from the fetches above, with
        // profileSearch last. A new dependency must be placed by the constructor's parameter
        // order, not by field order.
        return new SearchProfileViewModel.Factory(i, appPreferences, adReactionMediator, datingDestinations, offerActions, profileTextProvider, searchProfileAnalyticsTracker, getMoneyInfoUseCase, profileSearch);
    }
}
