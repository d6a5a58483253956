/*
 * Holds the eight providers that SearchProfileViewModelFactory reads on each create call, and the
 * constructor only stores them. The factory's casts fix what each one yields: searchRepository
 * gives a ProfileSearch, userRepository an AppPreferences and billingManager an
 * AdReactionMediator. Read those casts before reusing a field.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile;

import app.injection.DataProviderFactory;
import searchcomponent.SearchComponent;

public final class SearchProfileDependencies {

    public final SearchComponent.SearchRepositoryProvider searchRepository;
    public final SearchComponent.UserRepositoryProvider userRepository;
    public final SearchComponent.AnalyticsTrackerProvider analyticsTracker;
    public final SearchComponent.ProfileRepositoryProvider profileRepository;
    /**
     * The one field not typed as a SearchComponent provider. The factory casts its result to
     * SearchProfileAnalyticsTracker.
     */
    public final DataProviderFactory resourceProvider;
    public final SearchComponent.FavoritesRepositoryProvider favoritesRepository;
    public final SearchComponent.BillingManagerProvider billingManager;
    public final SearchComponent.ConfigProvider configProvider;

    /**
     * Stores the arguments without checks, so a null provider fails only when create calls get.
     */
    public SearchProfileDependencies(SearchComponent.SearchRepositoryProvider searchRepository, SearchComponent.UserRepositoryProvider userRepository, SearchComponent.AnalyticsTrackerProvider analyticsTracker, SearchComponent.ProfileRepositoryProvider profileRepository, DataProviderFactory resourceProvider, SearchComponent.FavoritesRepositoryProvider favoritesRepository, SearchComponent.BillingManagerProvider billingManager, SearchComponent.ConfigProvider configProvider) {
        this.searchRepository = searchRepository;
        this.userRepository = userRepository;
        this.analyticsTracker = analyticsTracker;
        this.profileRepository = profileRepository;
        this.resourceProvider = resourceProvider;
        this.favoritesRepository = favoritesRepository;
        this.billingManager = billingManager;
        this.configProvider = configProvider;
    }
}
