/*
 * Decides whether the up-sale offer sheet should appear, which needs both a remote config flag and
 * a locally stored preference to be on. Showing the sheet sets the preference and dismissing it
 * clears it. The flow form then reacts to later changes in that preference.
 */
package com.vellazo.dating.chat.to.meet.specialoffer.internal.manager

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.data.datasource.local.UpSalePreferences
import app.state3.StateHolder
import specialoffer.OfferSheetState
import specialoffer.SpecialOfferManager
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class SpecialOfferUpSaleManagerImpl(
    private val specialOfferManager: SpecialOfferManager,
    private val upSalePreferences: UpSalePreferences,
    private val configManager: StateHolder,
) : OfferSheetState {

    override fun getOffer(): SpecialOffer? = if (configManager.source.enableAndroidUpSale &&
        upSalePreferences.isEnableAndroidUpSale
    ) {
        specialOfferManager.getOffers().firstOrNull()
    } else {
        null
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun shouldShowSpecialOfferAsFlow(): Flow<Boolean> = if (!configManager.source.enableAndroidUpSale) {
        flowOf(false)
    } else {
        upSalePreferences
            .isEnableAndroidUpSaleAsFlow
            .transformLatest { enabled ->
                if (enabled == true) {
                    emitAll(specialOfferManager.getActiveSpecialOffersAsFlow().map { it.isNotEmpty() })
                } else {
                    emitAll(flowOf(false))
                }
            }
    }

    override fun onDismiss() {
        upSalePreferences.isEnableAndroidUpSale = false
    }

    override fun onShow() {
        upSalePreferences.isEnableAndroidUpSale = true
    }
}
