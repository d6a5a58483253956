/*
 * Builds a new EvtaRexViewModel.EvtaRexViewModelFactory on each create call from the caller's int,
 * three strings, optional BonusType and boolean, plus four dependencies taken from a BonusFactory
 * at call time.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus;

import admanager.AdRewardedManager;
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase;
import com.vellazo.dating.chat.to.meet.entity.BonusType;
import app.logging.ErrorReporter;
import app.reward.SpecialOfferNavigator;

import org.jetbrains.annotations.Nullable;

public final class BonusFactoryImpl implements EvtaRexViewModel.EvtaRexViewModelFactory.Creator {
    public final BonusFactory factory;

    public BonusFactoryImpl(BonusFactory factory) {
        this.factory = factory;
    }

    @Override
    public final EvtaRexViewModel.EvtaRexViewModelFactory create(int i, String str, String str2, String str3, @Nullable BonusType bonusType, boolean z) {
        BonusFactory bonusFactory = this.factory;
        // The four providers are resolved in field order before the constructor runs, so a failing
        // get stops create before any factory exists.
        AdRewardedManager adRewardedManager = bonusFactory.bonusProvider.get();
        ReceiveDailyRewardUseCase receiveDailyRewardUseCase = bonusFactory.useCaseProvider.get();
        ErrorReporter errorReporter = bonusFactory.rewardProvider.get();
        SpecialOfferNavigator specialOfferNavigator = bonusFactory.timerProvider.get();
        // Constructor order differs from resolution order, and a null bonusType is passed through
        // unchecked.
        return new EvtaRexViewModel.EvtaRexViewModelFactory(i, receiveDailyRewardUseCase, bonusType, adRewardedManager, str, str2, str3, specialOfferNavigator, errorReporter, z);
    }
}
