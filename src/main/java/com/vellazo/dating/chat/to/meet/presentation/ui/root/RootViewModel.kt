/*
 * Drives the root tab screen: in init it merges eleven flows of counts and tab-opened flags into
 * one badge state per tab, and onEvent turns screen events into analytics, tab selection and
 * effects. The merged collector runs on Dispatchers.Default in viewModelScope and is the only
 * writer of _uiState, which uiStateFlow exposes read-only. onEvent reads the shop badge's
 * specialOffer from that state when building the shop destination, so a shop click carries the
 * offer from the latest merged values. Reselection goes out through effectChannel, while selection
 * is delegated to the TabController whose tabState backs selectedTab.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.root

import androidx.lifecycle.viewModelScope
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.combine
import com.vellazo.dating.chat.to.meet.domain.usecase.GetNewInteractiveCountAsFlowUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.GetNewNotificationsCountAsFlowUseCase
import format.formatBadgeCount
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import logging.Logger2
import app.model.ScreenDestination
import app.model.ScreenDestination.ChatsDestination
import app.model.ScreenDestination.HotDestination
import app.model.ScreenDestination.InteractiveDestination
import app.model.ScreenDestination.NotificationDestination
import app.model.ScreenDestination.SearchDestination
import app.model.ScreenDestination.ShopDestination
import app.navigation6.TabInfo
import app.navigation6.TabController
import app.usecase3.ObserveSpecialOfferUseCase
import app.session4.EventQueue
import app.rootui.BadgeStateUi
import app.rootui.RootStateUi
import screens.RootFragmentCreator
import tutorial.TutorialTargetTracker
import uistate.GetMoneyInfoUseCase

/**
 * The count and money use cases are plain constructor parameters, called once in init to obtain
 * their flows and not kept as properties.
 */
internal class RootViewModel(
    getNewInteractiveCountAsFlowUseCase: GetNewInteractiveCountAsFlowUseCase,
    private val settingStore: AppPreferences,
    getNewNotificationsCountAsFlowUseCase: GetNewNotificationsCountAsFlowUseCase,
    getSpecialOffersCountAsFlowUseCase: ObserveSpecialOfferUseCase,
    private val specialOfferReactionManager: EventQueue,
    private val tutorialManager: TutorialTargetTracker,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    private val rootScreenCreator: RootFragmentCreator,
    private val tabManager: TabController,
    private val rootAnalytics: RootAnalytics
) : BaseViewModel() {

    /**
     * Buffered so onEvent's trySend can queue reselect effects while the screen is not collecting,
     * up to the buffer's capacity; receiveAsFlow hands each effect to one collector only, and only
     * SelectTab is ever sent from this class.
     */
    private val effectChannel = Channel<RootEffect>(Channel.BUFFERED)
    val effectsFlow: Flow<RootEffect> = effectChannel.receiveAsFlow()

    /**
     * Every badge starts as a default BadgeStateUi until the merged flows below emit their first
     * values.
     */
    private val _uiState = MutableStateFlow(
        RootStateUi(
            interactiveBadge = BadgeStateUi(),
            searchBadge = BadgeStateUi(),
            hotBadge = BadgeStateUi(),
            chatBadge = BadgeStateUi(),
            shopBadge = BadgeStateUi(),
            notificationBadgeText = BadgeStateUi()
        )
    )
    val uiStateFlow: StateFlow<RootStateUi> = _uiState.asStateFlow()

    /**
     * The same StateFlow the TabController exposes, so selections made through
     * tabManager.selectTab in onEvent appear here directly.
     */
    val selectedTab: StateFlow<TabInfo> = tabManager.tabState

    private var refreshJob: Job? = null

    init {
        refreshJob?.cancel()
        // The lambda's parameters match the flows by position, so adding or reordering a source
        // means changing both lists together. If any source throws, catch logs it and the whole
        // collection ends, leaving the badges at their last values.
        refreshJob = combine(
            getNewInteractiveCountAsFlowUseCase.execute(Unit),
            settingStore.isInteractiveTabOpenedAsFlow,
            settingStore.isSearchTabOpenedAsFlow,
            settingStore.isHotTabOpenedAsFlow,
            settingStore.unreadMessageCountAsFlow,
            settingStore.isChatTabOpenedAsFlow,
            getSpecialOffersCountAsFlowUseCase.execute(Unit),
            settingStore.isShopTabOpenedAsFlow,
            getMoneyInfoUseCase(),
            getNewNotificationsCountAsFlowUseCase.execute(Unit),
            settingStore.isNotificationTabOpenedAsFlow
        ) { newLikedCount,
            shouldShowLikedBadge,
            shouldShowSearchBadge,
            shouldShowHotTabBadge,
            dialogTabBadge,
            shouldShowDialogTabBadge,
            specialOffersCount,
            shouldShowSpecialOfferTabBadge,
            chefSpecialOffer,
            notificationCount,
            shouldShowNotificationTabBadge ->

            _uiState.update { state ->
                val likedTabBadgeStr = newLikedCount.formatBadgeCount(shouldShowLikedBadge)
                // Search and hot tabs have no count source, so a fixed 0 is formatted and only
                // their opened flag can change the result.
                val searchTabBadgeStr = 0.formatBadgeCount(shouldShowSearchBadge)
                val hotTabBadgeStr = 0.formatBadgeCount(shouldShowHotTabBadge)
                val dialogTabBadgeStr = dialogTabBadge.formatBadgeCount(shouldShowDialogTabBadge)
                // When the money info reports an indicator as available, the shop's numeric text
                // is dropped (null) and the shop badge's visibility then rests on isBadgeEnabled
                // alone.
                val specialOfferBadeStr: String? =
                    if (chefSpecialOffer.isIndicatorAvailable) {
                        null
                    } else {
                        specialOffersCount.formatBadgeCount(shouldShowSpecialOfferTabBadge)
                    }
                val notificationTabBadgeStr =
                    notificationCount.formatBadgeCount(shouldShowNotificationTabBadge)

                // Each badge is visible exactly when its formatted text is non-empty, except the
                // shop badge, which is also visible when isBadgeEnabled is true. Example:
                // indicator available and isBadgeEnabled true gives the shop badge empty text but
                // visible set to true.
                state.copy(
                    interactiveBadge = BadgeStateUi(
                        likedTabBadgeStr,
                        likedTabBadgeStr.isNotEmpty()
                    ),
                    searchBadge = BadgeStateUi(
                        searchTabBadgeStr,
                        searchTabBadgeStr.isNotEmpty()
                    ),
                    hotBadge = BadgeStateUi(
                        hotTabBadgeStr,
                        hotTabBadgeStr.isNotEmpty()
                    ),
                    chatBadge = BadgeStateUi(
                        dialogTabBadgeStr,
                        dialogTabBadgeStr.isNotEmpty()
                    ),
                    shopBadge = BadgeStateUi(
                        (specialOfferBadeStr ?: ""),
                        (
                            !specialOfferBadeStr.isNullOrEmpty() ||
                                chefSpecialOffer.isBadgeEnabled
                            ),
                        chefSpecialOffer.isBadgeEnabled,
                        chefSpecialOffer.specialOffer
                    ),
                    notificationBadgeText = BadgeStateUi(
                        notificationTabBadgeStr,
                        notificationTabBadgeStr.isNotEmpty()
                    )
                )
            }
        }
            .catch { exception ->
                Logger2.LogInstance.error(exception, "Could not load data")
            }
            .flowOn(Dispatchers.Default)
            .launchIn(viewModelScope)
    }

    /**
     * Handles each event in two passes: first analytics logging, then navigation, settings and
     * effect side effects. The tab id to destination mapping appears in both passes, so a new tab
     * must be added to both when blocks.
     */
    fun onEvent(event: RootEvent) {
        with(rootAnalytics.analytics) {
            when (event) {
                is RootEvent.TabClicked -> {
                    // Unknown tab ids map to null and are neither logged nor selected; the shop
                    // destination gets null as its offer here because logging only looks at the
                    // destination type.
                    val destination: ScreenDestination? = when (event.tabId) {
                        R.id.chatsFragment -> ChatsDestination
                        R.id.hotFragment -> HotDestination
                        R.id.interactiveFragment -> InteractiveDestination
                        R.id.notificationsFragment -> NotificationDestination()
                        R.id.searchFragment -> SearchDestination
                        R.id.shopFragment -> ShopDestination(null)
                        else -> null
                    }
                    if (destination != null) {
                        // Each destination type logs its own event name; HotDestination logs
                        // brivofen.
                        when (destination) {
                            is InteractiveDestination -> logEvent("interactive")
                            is SearchDestination -> logEvent("search")
                            is HotDestination -> logEvent("brivofen")
                            is ChatsDestination -> logEvent("chats")
                            is ShopDestination -> logEvent("shop")
                            is NotificationDestination -> logEvent("notifications")
                        }
                    }
                }

                is RootEvent.TabReselected -> {
                    logEvent("root_screen_ReselectTab")
                }

                is RootEvent.ScreenCreated -> logEvent(
                    "root_screen_Created",
                    mapOf("isRestored" to event.isRestored.toString())
                )

                is RootEvent.OnScreenStarted -> logEvent("root_screen_Stated")
                is RootEvent.OnScreenStopped -> logEvent("root_screen_Stopped")

                is RootEvent.TutorialStepShown -> Unit
            }
        }

        // Only tutorial, reselect and click events have side effects. A reselection is forwarded
        // as a SelectTab effect through trySend, which never suspends and whose result is not
        // checked.
        when (event) {
            is RootEvent.TutorialStepShown -> tutorialManager.recordStepTarget(event.step, event.view)

            is RootEvent.TabReselected -> effectChannel.trySend(RootEffect.SelectTab(event.tabId))

            is RootEvent.TabClicked -> {
                // Read from the latest emitted state, so the shop destination opens with the offer
                // the shop badge currently holds, or the initial BadgeStateUi's value before the
                // first emission.
                val onShopTab = _uiState.value.shopBadge.specialOffer

                val destination: ScreenDestination? = when (event.tabId) {
                    R.id.chatsFragment -> ChatsDestination
                    R.id.hotFragment -> HotDestination
                    R.id.interactiveFragment -> InteractiveDestination
                    R.id.notificationsFragment -> NotificationDestination()
                    R.id.searchFragment -> SearchDestination
                    R.id.shopFragment -> ShopDestination(onShopTab)
                    else -> null
                }
                if (destination != null) {
                    // The tab is selected first, then marked as opened in settingStore. Search,
                    // hot, chats and notifications also reset specialOfferReactionManager;
                    // interactive and shop leave it untouched.
                    tabManager.selectTab(destination)
                    when (destination) {
                        is InteractiveDestination -> settingStore.onInteractiveTabOpened()
                        is SearchDestination -> {
                            settingStore.onSearchTabOpened()
                            specialOfferReactionManager.reset()
                        }

                        is HotDestination -> {
                            settingStore.onHotTabOpened()
                            specialOfferReactionManager.reset()
                        }

                        is ChatsDestination -> {
                            settingStore.onChatTabOpened()
                            specialOfferReactionManager.reset()
                        }

                        is ShopDestination -> settingStore.onShopTabOpened()
                        is NotificationDestination -> {
                            // Builds a fresh NotificationDestination on each click, unlike the
                            // object destinations above.
                            settingStore.onNotificationTabOpened()
                            specialOfferReactionManager.reset()
                        }
                    }
                }
            }
            else -> Unit
        }
    }
}
