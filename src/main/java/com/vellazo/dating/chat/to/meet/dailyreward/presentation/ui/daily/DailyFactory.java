/*
 * Holds the ten providers and factories that DailyFactoryImpl reads to build a
 * DailyRewardViewModel.Factory; the constructor only stores references, so nothing is fetched
 * until create runs. Several fields are typed as component-specific providers whose results
 * DailyFactoryImpl casts to the types it needs.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily;

import dailyrewarddi.DailyRewardComponent;
import factories.ManagerFactory;
import javax.inject.Provider;
import app.logging.ErrorReporter;
import app.reward.DailyRewardRepository;
import app.state3.StateHolder;

public final class DailyFactory {
    /**
     * Yields the ErrorReporter passed on as analytics.
     */
    public final Provider<ErrorReporter> analyticsProvider;
    public final Provider<DailyRewardRepository> dailyRewardRepositoryProvider;
    /**
     * DailyFactoryImpl casts its get result to ReceiveDailyRewardUseCase.
     */
    public final ManagerFactory managerFactory;
    public final DailyRewardComponent.AppPreferencesProvider appPreferencesProvider;
    /**
     * Its result is cast to ProfileTextProvider.
     */
    public final DailyRewardComponent.ProfileTextProviderFactory profileTextProvider;
    public final DailyRewardComponent.SpecialOfferNavigatorProvider specialOfferNavigatorProvider;
    /**
     * Its result is cast to EventQueue, which becomes the first argument of the view-model
     * factory.
     */
    public final DailyRewardComponent.FacebookInternalProvider facebookInternalProvider;
    /**
     * Its result is cast to GetMoneyInfoUseCase.
     */
    public final DailyRewardComponent.GetMoneyInfoUseCaseProvider getMoneyInfoUseCaseProvider;
    /**
     * A typed Provider, so its StateHolder needs no cast.
     */
    public final Provider<StateHolder> stateHolderProvider;
    /**
     * Its result is cast to AdRewardedManager.
     */
    public final DailyRewardComponent.AdRewardedManagerProvider adRewardedManagerProvider;

    public DailyFactory(Provider<ErrorReporter> analyticsProvider, Provider<DailyRewardRepository> dailyRewardRepositoryProvider, ManagerFactory managerFactory, DailyRewardComponent.AppPreferencesProvider appPreferencesProvider, DailyRewardComponent.ProfileTextProviderFactory profileTextProvider, DailyRewardComponent.SpecialOfferNavigatorProvider specialOfferNavigatorProvider, DailyRewardComponent.FacebookInternalProvider facebookInternalProvider, DailyRewardComponent.GetMoneyInfoUseCaseProvider getMoneyInfoUseCaseProvider, Provider<StateHolder> stateHolderProvider, DailyRewardComponent.AdRewardedManagerProvider adRewardedManagerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dailyRewardRepositoryProvider = dailyRewardRepositoryProvider;
        this.managerFactory = managerFactory;
        this.appPreferencesProvider = appPreferencesProvider;
        this.profileTextProvider = profileTextProvider;
        this.specialOfferNavigatorProvider = specialOfferNavigatorProvider;
        this.facebookInternalProvider = facebookInternalProvider;
        this.getMoneyInfoUseCaseProvider = getMoneyInfoUseCaseProvider;
        this.stateHolderProvider = stateHolderProvider;
        this.adRewardedManagerProvider = adRewardedManagerProvider;
    }
}
