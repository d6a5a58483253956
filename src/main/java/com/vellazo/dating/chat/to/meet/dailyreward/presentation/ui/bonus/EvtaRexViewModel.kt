/*
 * Runs the watch-an-ad-for-a-bonus flow of a reward screen. A click turns off the enabled state,
 * shows a rewarded ad for the placement, claims the doubled bonus, and then sends one effect over
 * a buffered channel that the screen collects as effectFlow. A failure at any step turns enabled
 * back on and sends an error message instead. The nested factory passes its values through to the
 * view model, and its Creator interface builds a factory from the per-screen values only.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus

import admanager.AdRewardedManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase
import com.vellazo.dating.chat.to.meet.entity.BonusType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.reward.SpecialOfferNavigator
import app.logging.ErrorReporter
import app.ui2.toErrorMessage
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.valrovio.chat.to.flirt.ad.RewardAdError
import logging.Logger
import ui.message.ErrorMessage

class EvtaRexViewModel(
    val rewardAmount: Int,
    val receiveDailyRewardUseCase: ReceiveDailyRewardUseCase,
    val bonusType: BonusType?,
    val adRewardedManager: AdRewardedManager,
    val placement: String,
    val onCloseButtonEvent: String,
    val onGetButtonEvent: String,
    val dailyRewardNavigationManager: SpecialOfferNavigator,
    val analytics: ErrorReporter,
    val navigateOnReward: Boolean,
) : BaseViewModel() {
    /**
     * The channel is buffered, so effects sent before the screen starts collecting wait in the
     * buffer instead of being lost, and send suspends only when the buffer is full.
     */
    private val effects = Channel<EvtaRexEffect>(Channel.BUFFERED)

    /**
     * receiveAsFlow gives each effect to one collector only once, so a navigation is not replayed
     * when the screen collects again.
     */
    val effectFlow = effects.receiveAsFlow()

    /**
     * Starts as true, and the click sets it to false. Only the failure lambda sets it back, so the
     * button stays disabled after a successful claim.
     */
    private val enabledState = MutableStateFlow(true)
    val enabled = enabledState.asStateFlow()

    // Shows the rewarded ad, grants the bonus and then either navigates on or closes.
    fun onGetRewardClicked() {
        launchSafe(
            { enabledState.value = false },
            {
                analytics.o(onGetButtonEvent)

                // getOrThrow throws if the ad failed, so the claim and the effect below are
                // skipped and the exception goes to the handler lambda.
                adRewardedManager.showRewardedAd(placement).getOrThrow()

                // The ad-watched claim is the doubled one, reached only after the ad succeeded. A
                // null bonusType falls back to REWARD.
                receiveDailyRewardUseCase(
                    ReceiveDailyRewardUseCase.Param(
                        bonusType = bonusType ?: BonusType.REWARD,
                        coins = rewardAmount,
                        is2x = true,
                    ),
                )

                // When navigateOnReward is true, the screen is replaced with the navigator's
                // dailyRewardNav. Otherwise Idle is sent, so the collector still gets an effect.
                val effect =
                    if (navigateOnReward) {
                        EvtaRexEffect.ReplaceScreen(dailyRewardNavigationManager.dailyRewardNav)
                    } else {
                        EvtaRexEffect.Idle
                    }

                effects.send(effect)
            },
            {
                Logger.logError(error = it, message = "Could not play ad")
                // Re-enables the button before reporting; RewardAdError brings its own message.
                enabledState.value = true
                // trySend queues the message without suspending. Any error that is not a
                // RewardAdError goes through toErrorMessage, with could_not_get_reward passed in.
                effects.trySend(
                    EvtaRexEffect.ShowMessage(
                        if (it is RewardAdError) ErrorMessage(it.messageResId, null)
                        else it.toErrorMessage(R.string.could_not_get_reward),
                    ),
                )
            },
        )
    }

    class EvtaRexViewModelFactory(
        val rewardAmount: Int,
        val receiveDailyRewardUseCase: ReceiveDailyRewardUseCase,
        val bonusType: BonusType?,
        val adRewardedManager: AdRewardedManager,
        val placement: String,
        val onCloseButtonEvent: String,
        val onGetButtonEvent: String,
        val dailyRewardNavigationManager: SpecialOfferNavigator,
        val analytics: ErrorReporter,
        val navigateOnReward: Boolean,
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked. This factory always builds a EvtaRexViewModel.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked because of type erasure, so asking for a different ViewModel
            // class only fails where the caller uses the result.
            @Suppress("UNCHECKED_CAST")
            return EvtaRexViewModel(
                rewardAmount = rewardAmount,
                receiveDailyRewardUseCase = receiveDailyRewardUseCase,
                bonusType = bonusType,
                adRewardedManager = adRewardedManager,
                placement = placement,
                onCloseButtonEvent = onCloseButtonEvent,
                onGetButtonEvent = onGetButtonEvent,
                dailyRewardNavigationManager = dailyRewardNavigationManager,
                analytics = analytics,
                navigateOnReward = navigateOnReward,
            ) as T
        }

        /**
         * Takes only the per-screen values. Whatever implements it supplies the use case, the ad
         * manager, the navigator and the ErrorReporter.
         */
        interface Creator {
            fun create(
                rewardAmount: Int,
                placement: String,
                onCloseButtonEvent: String,
                onGetButtonEvent: String,
                bonusType: BonusType?,
                navigateOnReward: Boolean,
            ): EvtaRexViewModelFactory
        }
    }
}
