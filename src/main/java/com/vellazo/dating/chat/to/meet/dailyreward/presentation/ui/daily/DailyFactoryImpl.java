/*
 * Creates a new DailyRewardViewModel.Factory on each create call by fetching all ten dependencies
 * from a DailyFactory and combining them with the caller's boolean. Dependencies are read at call
 * time, so they reflect whatever the providers return then, and this class keeps no state beyond
 * that DailyFactory.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily;

import admanager.AdRewardedManager;
import app.session4.EventQueue;
import com.vellazo.dating.chat.to.meet.common.AppPreferences;
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase;
import app.logging.ErrorReporter;
import uistate.GetMoneyInfoUseCase;
import app.profile4.ProfileTextProvider;
import app.reward.DailyRewardRepository;
import app.reward.SpecialOfferNavigator;
import app.state3.StateHolder;

public final class DailyFactoryImpl implements DailyRewardViewModel.Factory.AssistedFactory {
    public final DailyFactory factory;

    public DailyFactoryImpl(DailyFactory factory) {
        this.factory = factory;
    }

    @Override
    public final DailyRewardViewModel.Factory create(boolean z) {
        DailyFactory dailyFactory = this.factory;
        // Resolution follows DailyFactory's field order; a get that throws, or a result failing
        // its cast, stops create before any factory is built.
        ErrorReporter analytics = dailyFactory.analyticsProvider.get();
        DailyRewardRepository repository = dailyFactory.dailyRewardRepositoryProvider.get();
        ReceiveDailyRewardUseCase receiveDailyRewardUseCase = (ReceiveDailyRewardUseCase) dailyFactory.managerFactory.get();
        AppPreferences appPreferences = (AppPreferences) dailyFactory.appPreferencesProvider.get();
        ProfileTextProvider profileTextProvider = (ProfileTextProvider) dailyFactory.profileTextProvider.get();
        SpecialOfferNavigator specialOfferNavigator = (SpecialOfferNavigator) dailyFactory.specialOfferNavigatorProvider.get();
        EventQueue facebookInternal = (EventQueue) dailyFactory.facebookInternalProvider.get();
        GetMoneyInfoUseCase getMoneyInfoUseCase = (GetMoneyInfoUseCase) dailyFactory.getMoneyInfoUseCaseProvider.get();
        StateHolder stateHolder = dailyFactory.stateHolderProvider.get();
        AdRewardedManager adRewardedManager = (AdRewardedManager) dailyFactory.adRewardedManagerProvider.get();
        // Arguments are reordered to match the constructor: the EventQueue comes first, the
        // ErrorReporter appears as analytics, and the boolean z goes last.
        return new DailyRewardViewModel.Factory(facebookInternal, appPreferences, receiveDailyRewardUseCase, adRewardedManager, repository, specialOfferNavigator, profileTextProvider, analytics, getMoneyInfoUseCase, stateHolder, z);
    }
}
