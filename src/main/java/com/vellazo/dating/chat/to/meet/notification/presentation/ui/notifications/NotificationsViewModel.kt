package com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications

import app.logging.ErrorReporter
import app.navigation3.ConfirmEmailAction
import com.google.android.gms.internal.play_billing.o
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.GetTabItemsUseCase
import app.model.ConfirmEmailData
import app.profile4.ProfileTextProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.session3.StateStore
import specialoffer.SpecialOfferManager
import app.money.MoneyViewUi
import notificationnav.NotificationNavigationManager
import app.tab.TabItem
import uistate.GetMoneyInfoUseCase

class NotificationsViewModel(
    internal val settingStore: AppPreferences,
    imageManager: ProfileTextProvider,
    val notificationNavigationManager: NotificationNavigationManager,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    val analytics: ErrorReporter,
    private val specialOfferManager: SpecialOfferManager,
    internal val getTabItemsUseCase: GetTabItemsUseCase,
    confirmEmailManager: StateStore
) : BaseViewModel() {

    /**
     * Buffered, so events sent before the screen collects are held until read. receiveAsFlow
     * delivers each event to only one collector.
     */
    val eventChannel = Channel<NotificationsEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    /**
     * Emits null while there is no current user.
     */
    val avatarUrl = settingStore.observeCurrentUser()
        .map { it?.let { user -> imageManager.describeProfile(user.profile) } }

    /**
     * Starts at null until the use case emits. filterNotNull below keeps that placeholder out of
     * moneyItems.
     */
    private val moneyInfo = getMoneyInfoUseCase().toStateFlow(viewModelScope, null)
    val moneyItems: Flow<MoneyViewUi> = moneyInfo
        .filterNotNull()
        .map {
            MoneyViewUi(
                coins = it.balance,
                isBadgeVisible = it.isBadgeEnabled,
                isSpecialOfferVisible = it.isSpecialOfferEnabled
            )
        }

    /**
     * Four tabs, 0 to 3, shown until refreshTabItems replaces the whole list. Internal so that
     * extension can write it.
     */
    internal val mutableTabItems = MutableStateFlow(
        listOf(TabItem(0, 0), TabItem(1, 0), TabItem(2, 0), TabItem(3, 0))
    )
    val tabItems: StateFlow<List<TabItem>> = mutableTabItems.asStateFlow()

    /**
     * A default ConfirmEmailData (confirmation off) is exposed until the state store emits.
     */
    val confirmEmailState = confirmEmailManager.observeState()
        .toStateFlow(viewModelScope, ConfirmEmailData())

    /** Opens the shop, on the running special offer when there is one. */
    fun onAddCoinClicked() {
        eventChannel.trySend(NotificationsEvent.ShowScreen(notificationNavigationManager.offerDirections(moneyInfo.value?.specialOffer)))
    }

    /** Opens the first running special offer; does nothing when none runs. */
    fun onSpecialOfferClicked() {
        val offer = specialOfferManager.getOffers().firstOrNull(specialOfferManager::isActive) ?: return
        eventChannel.trySend(NotificationsEvent.ShowScreen(notificationNavigationManager.offerDirections(offer)))
    }

    /**
     * Logs notification_ConfirmEmail, then asks for the full-screen email confirmation: the coins
     * screen for the COINS style, the plain one for any other.
     */
    fun onConfirmEmailClicked() {
        analytics.o("notification_ConfirmEmail")
        val directions = if (confirmEmailState.value.style == ConfirmEmailStyle.COINS) notificationNavigationManager.coinsConfirmDirections() else ConfirmEmailAction(0)
        eventChannel.trySend(NotificationsEvent.ShowFullScreen(directions))
    }

    /**
     * Logs notification_Avatar and opens the user screen; the navigation event is queued before
     * the counter (the app session's event queue) is reset.
     */
    fun onAvatarClicked() {
        analytics.o("notification_Avatar")
        eventChannel.trySend(NotificationsEvent.ShowScreen(notificationNavigationManager.toUserFragment()))
        app.session4.SessionHolder.getSession().getEventQueue().reset()
    }
}
