/*
 * Turns app preferences and injected use cases into flows for an interactive screen: an avatar
 * description, balance details, a badge total and a single daily-reward item. User actions become
 * navigation events sent into one buffered channel, which the UI reads through eventFlow. Money
 * info is held as a StateFlow in viewModelScope, so showFillBalance can read its latest value
 * without suspending. The reward item's click handler keeps a reference to this view model so it
 * can reach the preferences and the event channel.
 */
package com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive

import androidx.lifecycle.viewModelScope
import app.interactive2.InteractiveItem
import app.money.MoneyInfo
import app.money.MoneyViewUi
import app.profile4.ProfileTextProvider
import app.reward.RewardComponent
import app.di8.NotificationRefresher
import app.rewards.usecase.ObserveDailyRewardUseCase
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import app.reward.DailyRewardRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import navigation3.OfferNavigation
import uistate.GetMoneyInfoUseCase

internal class InteractiveViewModel(
    private val settingStore: AppPreferences,
    imageManager: ProfileTextProvider,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    interactiveNavigationManager: OfferNavigation,
    isDailyRewardAvailableAsFlowUseCase: ObserveDailyRewardUseCase,
    specialOfferManager: NotificationRefresher,
    dailyRewardManager: DailyRewardRepository
) : BaseViewModel() {

    private val interactiveNavigationManager = interactiveNavigationManager

    private val specialOfferManager = specialOfferManager

    /**
     * A buffered channel lets trySend queue events while nothing is collecting. The result of
     * trySend is ignored everywhere, so an event is dropped if the buffer is full.
     */
    val events = Channel<NavigationEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val eventFlow = events.receiveAsFlow()

    /**
     * Emits null while there is no current user.
     */
    val avatarUrl = settingStore
        .observeCurrentUser()
        .map { user ->
            user?.let { imageManager.describeProfile(it.profile) }
        }

    private val moneyInfo: StateFlow<MoneyInfo?> =
        getMoneyInfoUseCase()
            .toStateFlow(viewModelScope, null)

    /**
     * filterNotNull skips the initial null, so nothing is emitted until the use case supplies a
     * value.
     */
    val moneyItems = moneyInfo
        .filterNotNull()
        .map {
            MoneyViewUi(
                it.balance,
                it.isBadgeEnabled,
                it.isSpecialOfferEnabled,
            )
        }

    /**
     * combine waits until all three counts have emitted once; for example, 2 visits, 0 likes and 1
     * mutual give 3.
     */
    val badgeCount: Flow<Int> = combine(
        settingStore.visitCountAsFlow,
        settingStore.likedCountAsFlow,
        settingStore.mutualCountAsFlow
    ) { first, second, third ->
        first + second + third
    }

    val hasBadge: Flow<Boolean> = badgeCount.map { count ->
        count > 0
    }

    val rewardItems: Flow<List<InteractiveItem>> =
    isDailyRewardAvailableAsFlowUseCase(Unit).map {
        // isDoneVisible is the inverse of availability: when no reward is available, the done mark
        // is shown.
        arrayListOf(
            InteractiveItem.Icon(
                isDoneVisible = !it,
                onItemClicked = ClaimDailyReward(this,dailyRewardManager)
            )
        )
    }

    // The notifications screen; its badge is dismissed once the navigation is queued.
    fun reloadData() {
        events.trySend(NavigationEvent.ShowScreen(interactiveNavigationManager.toBackDirections()))
        specialOfferManager.dismissBadge()
    }

    fun showFullProfile() {
        events.trySend(NavigationEvent.ShowScreen(interactiveNavigationManager.toPremiumDirections()))
    }

    // The shop, showing the special offer when one is running.
    fun showFillBalance() {
        // The special offer is null while the money info has not loaded yet.
        events.trySend(NavigationEvent.ShowFullScreen(interactiveNavigationManager.toOfferDetail(moneyInfo.value?.specialOffer)))
    }

    // Stores the pending reward day, then emits a navigation event.
    private class ClaimDailyReward(private val model: InteractiveViewModel, private val dailyRewardManager: DailyRewardRepository) : () -> Unit {
        override fun invoke() {
            val settings: DailyRewardSettings? =
                dailyRewardManager.settings
            // Settings may be null, in which case a null day is stored.
            model.settingStore.updateInteractiveDailyRewardDay(settings?.day)
            model.events.trySend(NavigationEvent.ShowScreen(model.interactiveNavigationManager.getOfferState()))
        }
    }

}
