/*
 * Loads the notification profiles for one page type and turns them into list items whose click
 * handlers call back into the view model. The profile list, visited ids, chat ids and a last-seen
 * signal are combined, so the items rebuild whenever any of them emits. refresh fills the profile
 * list and drives the loading and error flags that make up the screen state. An unlock that fails
 * opens a watch-video dialog through a deep link, keeps the profile pending and retries it when a
 * result arrives under a key built from the page type. A successful unlock sends a one-shot screen
 * event through a buffered channel.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.tab

import app.logging.ErrorReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.entity.NotificationPageType
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.GetNotificationsUseCase
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.MarkVisitedProfileUseCase
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.SetLikeUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import notification.profile.ProfileItem
import zaldaza.BlockProfileManager
import app.search4.SearchHistoryStore
import app.di8.StateFlowProvider
import app.core2.UserRepository
import mapping.UriMapper
import app.navigation6.AppNavigator
import notificationnav.NotificationNavigationManager
import app.ui2.AppScopes
import navigation4.ProviderRequest
import app.di.registry.TabManager
import notification.NotificationTabStateUi
import navigation4.ShopNavigation
import app.model.ScreenDestination

class NotificationTabViewModel(
    private val pageType: NotificationPageType,
    private val getNotificationsUseCase: GetNotificationsUseCase,
    private val notificationNavigationManager: NotificationNavigationManager,
    private val setLikeUseCase: SetLikeUseCase,
    private val purchaseProfileUseCase: BlockProfileManager,
    private val moneyManager: UserRepository,
    private val analytics: ErrorReporter,
    private val tabManager: TabManager,
    private val chatRepository: StateFlowProvider,
    private val blockManager: BlockProfileManager,
    private val visitManager: SearchHistoryStore,
    private val markVisitedProfileUseCase: MarkVisitedProfileUseCase,
    private val watchVideoDialogScreenProvider: UriMapper<ProviderRequest>,
    private val navigationManager: AppNavigator,
) : BaseViewModel() {

    /**
     * Profile whose unlock failed and is waiting for the watch-video result. It is cleared at the
     * start of each unlock attempt and on error, so a later result with nothing pending does
     * nothing.
     */
    private var pendingProfile: Profile? = null

    private val channel = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * Each event reaches only one collector, once. Events sent before anyone collects wait in the
     * buffer, and send suspends only when that buffer is full.
     */
    val events = channel.receiveAsFlow()

    /**
     * Source list that only refresh sets; every derived flow below reads from it.
     */
    private val profiles: MutableStateFlow<List<Profile>> = MutableStateFlow(emptyList())

    /**
     * The third combined value is discarded, so the last-seen flow only forces the items to be
     * rebuilt. The cost is read once per emission and shared by every item.
     */
    val notifications: Flow<List<ProfileItem>> = combine(
        profiles,
        visitManager.visitedPublicIds,
        blockManager.observeLastSeen(),
        chatRepository.getChatIdsFlow()
    ) { profiles, visitedProfiles, _, chatPartnerProfileIds ->
        val price = moneyManager.getPaidActionCost(PaidActionType.UNBLOCK_LIKED_ME_PROFILE)
        profiles.map { profile ->
            val reactionType = if (profile.isLiked) ReactionType.LIKE else ReactionType.DISLIKE
            // True only on the LIKED_ME page for profiles that blockManager.isProfileComplete
            // accepts. It fills isBlocked and makes a tap on the item unlock the profile instead
            // of marking it visited.
            val isPayed =
                pageType == NotificationPageType.LIKED_ME && blockManager.isProfileComplete(profile)
            // hasChat is true when either the profile says so or its publicId is among the chat
            // ids. isNewProfile stays true until the publicId appears in the visited ids.
            ProfileItem(
                profile = profile,
                reactionType = reactionType,
                isBlocked = isPayed,
                price = price,
                hasChat = profile.hasChat || chatPartnerProfileIds.contains(profile.publicId),
                isNewProfile = !visitedProfiles.contains(profile.publicId),
                itemClickListener = {
                    if (isPayed) unlockProfile(profile) else markVisitedProfile(profile.publicId)
                },
                setLikeClickHandler = { setLike(profile) },
                onChatClicked = { markVisitedProfile(profile.publicId) },
                unlockProfileClickHandler = { unlockProfile(profile) }
            )
        }
    }

    val isEmptyFlow: Flow<Boolean> = profiles.map { it.isEmpty() }
    val isNotEmptyFlow: Flow<Boolean> = profiles.map { it.isNotEmpty() }

    private val mutableFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val flag: StateFlow<Boolean> = mutableFlag.asStateFlow()

    private val mutableState: MutableStateFlow<NotificationTabStateUi> =
        MutableStateFlow(NotificationTabStateUi(true, false))
    /**
     * isError in the exposed state always comes from flag, overriding whatever mutableState holds.
     */
    val state = combine(mutableState.asStateFlow(), flag) { state, isError -> state.copy(isError = isError) }
    /**
     * Mirrors isLoadingMore, which only forced refreshes such as swipe-to-refresh set to true.
     */
    val isRefreshing: Flow<Boolean> = mutableState.map { it.isLoadingMore }

    init {
        // Must match the key sent in unlockProfile's ProviderRequest. Appending pageType.name
        // keeps the results of tabs with different page types apart.
        val resultKey = "REQUEST_KEY_WATCH_DIALOG_NOTIFICATION_TAB_VIEW_MODEL" + pageType.name
        // Retries the pending unlock once the watch-video dialog reports back
        navigationManager.subscribeForResult(resultKey).onEach {
            // With no pending profile, the result is ignored.
            pendingProfile?.let { profile ->
                unlockProfile(profile)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Tries the unlock through purchaseProfileUseCase. On success it emits ShowScreen with the
     * profile's default directions. On a false result it parks the profile in pendingProfile and
     * opens the watch-video dialog, whose result triggers another attempt.
     */
    private fun unlockProfile(profile: Profile) {
        launchSafely(
            action = {
                pendingProfile = null
                val isSuccess =
                    purchaseProfileUseCase.unlockProfile(profile.publicId)
                if (!isSuccess) {
                    // Unlock failed: offer the watch-video dialog and retry when it returns
                    pendingProfile = profile
                    navigationManager.handleDeepLink(
                        watchVideoDialogScreenProvider.toUri(
                            ProviderRequest(
                                "REQUEST_KEY_WATCH_DIALOG_NOTIFICATION_TAB_VIEW_MODEL" + pageType.name,
                                "notification"
                            )
                        )
                    )
                } else channel.send(
                    UiEvent.ShowScreen(
                        notificationNavigationManager.profileDefaultDirections(
                            profile.publicId
                        )
                    )
                )
            },
            onError = { pendingProfile = null }
        )
    }

    /**
     * Runs with AppScopes.ioScope as its scope, and the empty onError discards any failure.
     */
    private fun markVisitedProfile(profilePublicId: String) {
        launchSafely(
            scope = AppScopes.ioScope,
            action = {
                markVisitedProfileUseCase(
                    MarkVisitedProfileUseCase.Param(profilePublicId)
                )
            },
            onError = { }
        )
    }

    /**
     * Replaces the whole profile list with the page's notifications. forceRefresh sets
     * isLoadingMore for the swipe indicator. On failure the error flag takes the value of
     * withShimmer, so a failed swipe or default load leaves the error view hidden, while a success
     * always clears it.
     */
    fun refresh(
        forceRefresh: Boolean = false,
        withShimmer: Boolean = false,
    ) {
        // Example: onSwipeRefresh gives false (forced, no shimmer). A first default call with an
        // empty list gives true. A default call with items already loaded gives false, so the list
        // stays visible during the reload.
        val showShimmer = withShimmer || (!forceRefresh && profiles.value.isEmpty())
        // Loading flags are reset both in action and in onComplete. The onComplete reset also
        // covers the error path.
        launchSafely(
            onStart = {
                mutableState.update { it.copy(isLoading = showShimmer, isLoadingMore = forceRefresh) }
            },
            action = {
                val result = getNotificationsUseCase(pageType)
                profiles.value = result
                mutableFlag.value = false
                mutableState.update { it.copy(isLoading = false, isLoadingMore = false) }
            },
            onError = { mutableFlag.value = withShimmer },
            onComplete = {
                mutableState.update { it.copy(isLoading = false, isLoadingMore = false) }
            }
        )
    }

    fun onSwipeRefresh() = refresh(forceRefresh = true)

    /** The error view shows only after a shimmer load failed, so the retry loads with the shimmer. */
    fun onRetryClicked() = refresh(withShimmer = true)

    /**
     * Navigates to the Hot menu destination by sending a navigation event rather than a deep link.
     */
    fun onGoToMatches() {
        navigationManager.sendNavigationEvent(ShopNavigation.MenuDestination(ScreenDestination.HotDestination))
    }

    /**
     * Sends the like, then reloads with default arguments. The list therefore updates without a
     * shimmer unless it was empty.
     */
    private fun setLike(item: Profile) {
        launchSafely(
            action = {
                val param = SetLikeUseCase.Param(
                    userId = item.userId,
                    publicId = item.publicId
                )
                setLikeUseCase(param)
                refresh()
            }
        )
    }

    /**
     * Holds the same dependencies as the view model so that a NotificationTabViewModel can be
     * built for a chosen page type.
     */
    class ViewModelFactory(
        private val pageType: NotificationPageType,
        private val getNotificationsUseCase: GetNotificationsUseCase,
        private val notificationNavigationManager: NotificationNavigationManager,
        private val setLikeUseCase: SetLikeUseCase,
        private val purchaseProfileUseCase: BlockProfileManager,
        private val moneyManager: UserRepository,
        private val analytics: ErrorReporter,
        private val tabManager: TabManager,
        private val chatRepository: StateFlowProvider,
        private val blockManager: BlockProfileManager,
        private val visitManager: SearchHistoryStore,
        private val markVisitedProfileUseCase: MarkVisitedProfileUseCase,
        private val watchVideoDialogScreenProvider: UriMapper<ProviderRequest>,
        private val navigationManager: AppNavigator
    ) : ViewModelProvider.Factory {
        /**
         * Lets a caller supply only pageType; whatever implements it provides the remaining
         * dependencies.
         */
        interface AssistedFactory {
            fun create(pageType: NotificationPageType): ViewModelFactory
        }

        /**
         * Builds a NotificationTabViewModel whatever modelClass is requested and returns it cast
         * to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NotificationTabViewModel(
                pageType = pageType,
                getNotificationsUseCase = getNotificationsUseCase,
                notificationNavigationManager = notificationNavigationManager,
                setLikeUseCase = setLikeUseCase,
                purchaseProfileUseCase = purchaseProfileUseCase,
                moneyManager = moneyManager,
                analytics = analytics,
                tabManager = tabManager,
                chatRepository = chatRepository,
                blockManager = blockManager,
                visitManager = visitManager,
                markVisitedProfileUseCase = markVisitedProfileUseCase,
                watchVideoDialogScreenProvider = watchVideoDialogScreenProvider,
                navigationManager = navigationManager
            ) as T
        }
    }
}
