package com.vellazo.dating.chat.to.meet.specialoffer.internal.manager

import com.vellazo.dating.chat.to.meet.entity.SpecialOffer
import com.vellazo.dating.chat.to.meet.specialoffer.internal.data.datasource.local.UpSalePreferences
import config.ConfigManager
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
    private val configManager: ConfigManager,
) : OfferSheetState {

    override fun getOffer(): SpecialOffer? = if (configManager.getConfig().enabled &&
        upSalePreferences.isEnableAndroidUpSale()
    ) {
        specialOfferManager.getOffers().firstOrNull()
    } else {
        null
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun shouldShowSpecialOfferAsFlow(): Flow<Boolean> = if (!configManager.getConfig().enabled) {
        flowOf(false)
    } else {
        upSalePreferences
            .isEnableAndroidUpSaleAsFlow()
            .transformLatest { enabled ->
                if (enabled == true) {
                    emitAll(specialOfferManager.getActiveSpecialOffersAsFlow().map { it.isNotEmpty() })
                } else {
                    emitAll(flowOf(false))
                }
            }
    }

    override fun onDismiss() {
        // Clearing the stored flag makes the show flow emit false.
        upSalePreferences.setEnableAndroidUpSale(false)
    }

    override fun onShow() {
        upSalePreferences.setEnableAndroidUpSale(true)
    }
}
