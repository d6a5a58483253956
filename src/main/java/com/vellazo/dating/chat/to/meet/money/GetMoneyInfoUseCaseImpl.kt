/*
 * Merges five flows (stored balance, config state, active special offers, offer-sheet visibility
 * and the money indicator setting) into one MoneyInfo stream. combine waits until every source has
 * emitted once, then recomputes on any change, and distinctUntilChanged drops results equal to the
 * previous one.
 */
package com.vellazo.dating.chat.to.meet.money

import app.money.MoneyInfo
import app.state3.StateHolder
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import money.MoneyIndicatorPrefs
import specialoffer.OfferSheetState
import specialoffer.SpecialOfferManager
import uistate.GetMoneyInfoUseCase

class GetMoneyInfoUseCaseImpl(
    private val settingStore: AppPreferences,
    private val configManager: StateHolder,
    private val specialOfferManager: SpecialOfferManager,
    private val specialOfferUpSaleManager: OfferSheetState,
    private val moneyRepository: MoneyIndicatorPrefs,

    ) : GetMoneyInfoUseCase {

    override operator fun invoke(): Flow<MoneyInfo> = combine(
        settingStore.balanceAsFlow,
        configManager.stateFlow,
        specialOfferManager.getActiveSpecialOffersAsFlow(),
        specialOfferUpSaleManager.shouldShowSpecialOfferAsFlow(),
        moneyRepository.isMoneyIndicatorEnabledAsFlow(),
    ) { lastRewardTime, remoteConfig, activeOffers, isDialogVisible, isMoniyIndicatorEnabled ->
        val isOfferEvent = remoteConfig.enableAndroidSaleIndicator && activeOffers.isNotEmpty()
        // The badge needs the indicator setting plus an offer event: setting on, sale indicator on
        // and no active offers gives false.
        val boolean = isMoniyIndicatorEnabled && isOfferEvent
        // The first active offer is exposed only while the badge shows.
        MoneyInfo(
            balance = lastRewardTime,
            isBadgeEnabled = boolean,
            isSpecialOfferEnabled = isDialogVisible,
            specialOffer = if (boolean) activeOffers.firstOrNull() else null,
            isIndicatorAvailable = isOfferEvent
        )
    }.distinctUntilChanged()

}
