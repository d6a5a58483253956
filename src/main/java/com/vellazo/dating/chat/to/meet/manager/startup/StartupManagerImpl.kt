package com.vellazo.dating.chat.to.meet.manager.startup

import app.agreement3.AgreementStore
import app.nav.offer.OfferDestination
import app.profile4.MainFlowHandler
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.domain.usecase.ShouldShowDailyRewardUseCase
import com.vellazo.dating.chat.to.meet.presentation.ui.main.MainViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import specialoffer.OfferScreenController

/**
 * Builds the ordered startup destinations on each loadMainData call and hands them to the
 * callback one per start() call, oldest first.
 */
class StartupManagerImpl(
    private val settingStore: AppPreferences,
    private val specialOfferStartUpManager: OfferScreenController,
    private val shouldShowDailyRewardUseCase: ShouldShowDailyRewardUseCase,
    private val agreementRepository: AgreementStore,
) : MainFlowHandler {

    private var callback: MainFlowHandler.Callback? = null

    private val finishedMutable = MutableStateFlow(false)

    override val isFinished: StateFlow<Boolean> = finishedMutable.asStateFlow()

    private val events = ArrayList<OfferDestination>()

    override fun start() {
        // The oldest queued destination is taken off the queue and delivered; it goes nowhere
        // until loadMainData has set the callback.
        events.removeFirstOrNull()
            ?.let { callback?.accept(it) }
        // True once the queue is empty.
        finishedMutable.tryEmit(events.isEmpty())
    }

    override suspend fun loadMainData(mainViewModel: MainViewModel): Boolean {
        callback = mainViewModel
        // True when a startup screen other than the final destination was queued
        val hasStartupScreens = events.apply {
            // Cleared first so repeated loads don't stack destinations from earlier calls.
            clear()
            if (!agreementRepository.isAgreementApplied()) {
                add(OfferDestination.OfferHome)
            }
            addDailyRewardScreen(this)
            specialOfferStartUpManager.getNavDirections()?.let { add(OfferDestination.SpecialOffer(it)) }
            add(OfferDestination.OfferDetail)
        }.any { navUnit ->
            when (navUnit) {
                is OfferDestination.OfferHome,
                is OfferDestination.SpecialOffer,
                is OfferDestination.OfferList -> true

                else -> false
            }
        }
        start()
        return hasStartupScreens
    }

    suspend fun addDailyRewardScreen(destinations: ArrayList<OfferDestination>) {
        if (shouldShowDailyRewardUseCase.invoke(Unit)) {
            // The time is saved as soon as the reward screen is queued, not when it is shown.
            settingStore.mainDailyRewardLaunchTimeMillis = System.currentTimeMillis()
            destinations.add(OfferDestination.OfferList)
        }
    }
}
