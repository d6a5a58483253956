/*
 * Drives the daily reward screen: it exposes reward history, the enabled flag, icon, avatar, money
 * and badge state as flows, and turns clicks into DailyRewardEffect values on a channel that the
 * UI reads through eventFlow. ViewCreatedAction and GetRewardClickedAction receive the model and
 * write its internal flows and channel directly, which is why those members are internal rather
 * than private. Loading starts from onViewCreated. Claiming uses showLoading to disable the
 * button, getRewardBlock to do the work, and handleError to turn the button back on and report the
 * failure.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.session4.EventQueue
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase
import admanager.AdRewardedManager
import app.logging.ErrorReporter
import app.model2.DailyReward
import app.money.MoneyViewUi
import app.profile4.ProfileTextProvider
import app.reward.DailyRewardRepository
import app.reward.SpecialOfferNavigator
import app.state3.StateHolder
import uistate.GetMoneyInfoUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import app.ui2.toErrorMessage
import com.valrovio.chat.to.flirt.ad.RewardAdError
import logging.Logger
import ui.message.ErrorMessage

class DailyRewardViewModel(
    private val specialOfferManager: EventQueue,
    private val settingStore: AppPreferences,
    internal val receiveDailyRewardUseCase: ReceiveDailyRewardUseCase,
    internal val adRewardedManager: AdRewardedManager,
    internal val dailyRewardManager: DailyRewardRepository,
    private val dailyRewardNavigationManager: SpecialOfferNavigator,
    imageManager: ProfileTextProvider,
    internal val analytics: ErrorReporter,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    internal val configManager: StateHolder,
    isSpecial: Boolean
) : BaseViewModel() {

    /**
     * Day index sent with the claim and with the follow-up navigation action; it starts at 0.
     */
    internal var dayCount = 0

    /**
     * BUFFERED lets trySend from the click handlers succeed without suspending while there is
     * room, and receiveAsFlow hands each effect to exactly one collector.
     */
    internal val events = Channel<DailyRewardEffect>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()


    /**
     * Empty until ViewCreatedAction copies the repository history in after a refresh.
     */
    internal val mutableRewards: MutableStateFlow<List<DailyReward>> = MutableStateFlow(emptyList())
    val rewards: StateFlow<List<DailyReward>> = mutableRewards.asStateFlow()

    /**
     * Starts true, so the button is usable before loading ends. ViewCreatedAction then sets it
     * from the current reward's availability, showLoading clears it, and handleError restores it.
     */
    internal val mutableEnabled = MutableStateFlow(true)
    val isEnabled: StateFlow<Boolean> = mutableEnabled.asStateFlow()

    /**
     * Shown only while the config flag enableAndroidNewReward is on, which is the same flag that
     * makes GetRewardClickedAction require a rewarded ad. Null means no icon.
     */
    val rewardIcon = configManager.stateFlow
        .map { if (it.enableAndroidNewReward) R.drawable.ic_youtube_reward else null }
        .toStateFlow(viewModelScope, null)

    val avatarUrl = settingStore
        .observeCurrentUser()
        .map {
            // A null current user yields null here rather than an error.
            it?.let { imageManager.describeProfile(it.profile) }
        }

    /**
     * Kept as a state flow so onOpenShop can read the latest value synchronously; it is null
     * before the first emission.
     */
    val moneyInfo = getMoneyInfoUseCase()
        .toStateFlow(viewModelScope, null)

    /**
     * filterNotNull drops the initial null, so the UI only ever sees real balances.
     */
    val moneyInfoUi: Flow<MoneyViewUi> = moneyInfo.filterNotNull()
        .map { MoneyViewUi(it.balance, it.isBadgeEnabled, it.isSpecialOfferEnabled) }

    /**
     * Sums the three counts, for example 2 visits, 0 likes and 1 mutual give 3, making hasBadge
     * true. combine emits only after all three flows have produced a value.
     */
    val badgeNumber = combine(
        settingStore.visitCountAsFlow,
        settingStore.likedCountAsFlow,
        settingStore.mutualCountAsFlow
    ) { a, b, c ->
        a + b + c
    }

    val hasBadge: Flow<Boolean> = badgeNumber.map { it > 0 }

    private val mutableSpecial = MutableStateFlow(isSpecial)
    /**
     * Exposed through the read-only StateFlow type; nothing in this class changes the value after
     * construction.
     */
    val special: StateFlow<Boolean> = mutableSpecial

    /**
     * Started eagerly so titleRes.value is already current when GetRewardClickedAction reads it.
     * Non-special mode gives null, which that action sends as 0.
     */
    val titleRes = special
        .map { if (it) R.string.daily_reward else null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val specialVisible = special.map { !isSpecial }

    /**
     * Ids other than close and notification are ignored.
     */
    fun onClick(@IdRes id: Int) {
        when (id) {
            R.id.close -> {
                analytics.o("daylireward_Close")
                events.trySend(DailyRewardEffect.NoneEffect)
            }

            R.id.notification -> {
                events.trySend(DailyRewardEffect.NavigateBackEffect(dailyRewardNavigationManager.specialOfferNav))
                // The queue is reset only after the navigation effect has been queued.
                specialOfferManager.reset()
            }
        }
    }

    fun onBackClick() {
        events.trySend(DailyRewardEffect.NoneEffect)
    }

    fun onOpenProfile() {
        events.trySend(DailyRewardEffect.NavigateEffect(dailyRewardNavigationManager.dailyRewardNav))
    }

    // The shop, showing the special offer when one is running.
    fun onOpenShop() {
        // moneyInfo.value is null before the first emission, so the navigator can receive a null
        // offer.
        events.trySend(
            DailyRewardEffect.NavigateEffect(
                dailyRewardNavigationManager.getSpecialOfferDialog(moneyInfo.value?.specialOffer)
            )
        )
    }

    fun onViewCreated() {
        // Load failures are only logged, leaving the list empty and the enabled flag at its last
        // value.
        launchSafe(block = { ViewCreatedAction(this)() }, onError = { Logger.logError(it, "Could not load daily reward") })
    }

    internal fun showLoading() {
        mutableEnabled.value = false
    }

    /**
     * Failures from the ad, the use case or the send propagate to the caller, which can pass them
     * to handleError.
     */
    internal suspend fun getRewardBlock() = GetRewardClickedAction(this)()

    internal fun handleError(error: Throwable) {
        Logger.logError(error, "Could not get reward")
        // Re-enabled before the effect is sent, so the button works again even if the send fails.
        mutableEnabled.value = true
        // RewardAdError carries its own message resource; any other error is mapped with
        // could_not_get_reward as the fallback.
        events.trySend(
            DailyRewardEffect.ShowErrorEffect(
                if (error is RewardAdError) ErrorMessage(error.messageResId, null)
                else error.toErrorMessage(R.string.could_not_get_reward)
            )
        )
    }

    class Factory(
        private val specialOfferManager: EventQueue,
        private val settingStore: AppPreferences,
        private val receiveDailyRewardUseCase: ReceiveDailyRewardUseCase,
        private val adRewardedManager: AdRewardedManager,
        private val dailyRewardManager: DailyRewardRepository,
        private val dailyRewardNavigationManager: SpecialOfferNavigator,
        private val imageManager: ProfileTextProvider,
        private val analytics: ErrorReporter,
        private val getMoneyInfoUseCase: GetMoneyInfoUseCase,
        private val configManager: StateHolder,
        private val isSpecial: Boolean
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked before the cast, so this factory must only be asked for
            // DailyRewardViewModel.
            return DailyRewardViewModel(
                specialOfferManager,
                settingStore,
                receiveDailyRewardUseCase,
                adRewardedManager,
                dailyRewardManager,
                dailyRewardNavigationManager,
                imageManager,
                analytics,
                getMoneyInfoUseCase,
                configManager,
                isSpecial
            ) as T
        }

        // Builds a factory for the given special mode.
        interface AssistedFactory {
            fun create(isSpecial: Boolean): Factory
        }
    }

}
