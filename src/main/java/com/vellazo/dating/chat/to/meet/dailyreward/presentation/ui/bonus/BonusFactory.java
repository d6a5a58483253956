/*
 * Holds the four typed providers that BonusFactoryImpl reads on each create call; the constructor
 * only stores them.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus;

import admanager.AdRewardedManager;
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase;
import javax.inject.Provider;
import app.logging.ErrorReporter;
import app.reward.SpecialOfferNavigator;

public final class BonusFactory {
    /**
     * Supplies the AdRewardedManager, which is resolved first in BonusFactoryImpl.create.
     */
    public final Provider<AdRewardedManager> bonusProvider;
    public final Provider<ReceiveDailyRewardUseCase> useCaseProvider;
    /**
     * Supplies the ErrorReporter handed to EvtaRexViewModelFactory.
     */
    public final Provider<ErrorReporter> rewardProvider;
    /**
     * Supplies the SpecialOfferNavigator handed to EvtaRexViewModelFactory.
     */
    public final Provider<SpecialOfferNavigator> timerProvider;

    public BonusFactory(Provider<AdRewardedManager> bonusProvider, Provider<ReceiveDailyRewardUseCase> useCaseProvider, Provider<ErrorReporter> rewardProvider, Provider<SpecialOfferNavigator> timerProvider) {
        this.bonusProvider = bonusProvider;
        this.useCaseProvider = useCaseProvider;
        this.rewardProvider = rewardProvider;
        this.timerProvider = timerProvider;
    }
}
