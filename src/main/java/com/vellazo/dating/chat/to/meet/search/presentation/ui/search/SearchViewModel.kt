package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.logging.ErrorReporter
import analytics.logEvent
import chat.DailyRewardManager
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import profile.usecase2.ProfileChangesFlowUseCase
import com.vellazo.dating.chat.to.meet.search.domain.usecase.SearchUsersUseCase
import app.state3.StateHolder
import app.session3.StateStore
import confirmemailentity.ConfirmEmailState
import app.profile4.ProfileTextProvider
import app.search3.ProfileSearch
import uistate.GetMoneyInfoUseCase
import navigation.DatingDestinations
import app.search.SearchState
import specialoffer.SpecialOfferManager

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Builds SearchState from search, profile, chat and config flows, and turns SearchEvent into
 * one-shot navigation or message events.
 */
class SearchViewModel(
    private val searchUsersUseCase: SearchUsersUseCase,
    private val searchNavigationManager: DatingDestinations,
    private val getProfileChangesAsFlowUseCase: ProfileChangesFlowUseCase,
    settingStore: AppPreferences,
    imageManager: ProfileTextProvider,
    private val analytics: ErrorReporter,
    private val specialOfferManager: SpecialOfferManager,
    private val chatRepository: DailyRewardManager,
    confirmEmailManager: StateStore,
    private val searchMediator: ProfileSearch,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    private val searchScreenCreator: ConfirmEmailData,
    private val configManager: StateHolder,
) : BaseViewModel() {

    /**
     * The channel is buffered, so trySend queues events while nothing collects, up to its
     * capacity. receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<ChatConfirmUIEvent>(Channel.BUFFERED)
    val uiEvents: Flow<ChatConfirmUIEvent> = events.receiveAsFlow()

    private val _state = MutableStateFlow(SearchState())
    val state: StateFlow<SearchState> = _state.asStateFlow()

    /**
     * Keeps the running combine collection so refresh can cancel it before starting another.
     */
    private var refreshJob: Job? = null

    val avatarUrlFlow = settingStore.observeCurrentUser()
        .map { user -> user?.let { imageManager.describeProfile(it.profile) } }

    val moneyInfo = getMoneyInfoUseCase()
        .toStateFlow(viewModelScope, null)

    val nonNullMoneyInfoFlow = moneyInfo.filterNotNull()
        .map { it.coins }

    /**
     * Holds ConfirmEmailState(0) until the store first emits.
     */
    val confirmEmailState = confirmEmailManager.observeState()
        .toStateFlow(viewModelScope, ConfirmEmailState(0))

    init {
        refresh()
    }

    fun handleEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnProfileClicked -> {
                analytics.logEvent("search_UserProfile")

                // Profile navigation takes the profile's position in the current search list. An
                // id that is not in the list gives -1, and then no event is sent.
                val selectedIndex = searchMediator.getProfiles().value.indexOfFirst { profile ->
                    profile.publicId == event.publicId
                }.takeUnless { it == -1 }

                if (selectedIndex != null) {
                    val action = searchNavigationManager.profileDestination(selectedIndex)
                    events.trySend(ChatConfirmUIEvent.NavigateToProfile(action))
                }
            }

            is SearchEvent.OnStartChat -> {
                analytics.logEvent("search_StartChat")

                val action = searchNavigationManager.userDestination(event.publicId)
                events.trySend(ChatConfirmUIEvent.NavigateToChat(action))
            }

            is SearchEvent.OnConfirmEmailClicked -> {
                val directions: NavDirections =
                    if (confirmEmailState.value.style == ConfirmEmailStyle.COINS) {
                        searchNavigationManager.profileFragment()
                    } else {
                        searchNavigationManager.confirmEmailDestination()
                    }
                events.trySend(ChatConfirmUIEvent.NavigateToChat(directions))
            }

            is SearchEvent.OnAddCoinClicked -> {
                // moneyInfo is null until its first emission, so no special offer is passed in
                // that case.
                val directions = searchNavigationManager.toShopDestination(
                    moneyInfo.value?.specialOffer,
                )
                events.trySend(ChatConfirmUIEvent.NavigateToChat(directions))
            }

            is SearchEvent.OnAvatarClicked -> {
                val directions: ActionOnlyNavDirections = searchNavigationManager.toHomeScreen()
                events.trySend(ChatConfirmUIEvent.NavigateToProfile(directions))
                // The session is cleared only after the navigation event has been queued.
                specialOfferManager.clearSession()
            }

            is SearchEvent.OnFilterClicked -> when (event.id) {
                // Only R.id.settings is handled. Any other id does nothing.
                R.id.settings -> {
                    analytics.logEvent("search_Filter")
                    events.trySend(ChatConfirmUIEvent.ShowMessage())
                }
            }

            is SearchEvent.OnLoadNextPage -> {
                // Skips the request while a page is loading, so repeated scroll emissions start at
                // most one load. The last lambda passed to launch resets the flag.
                if (!_state.value.isNextPageLoading) launch(
                    { _state.value = _state.value.copy(isNextPageLoading = true) },
                    { searchMediator.loadNextPage() },
                    { },
                    { _state.value = _state.value.copy(isNextPageLoading = false) },
                )
            }

            is SearchEvent.OnRetryClicked -> {
                refresh()
            }

            is SearchEvent.OnUserSelected -> {
            }

            is SearchEvent.OnSpecialOfferClicked -> {
                // When no offer is available, nothing is sent and the offer is not refreshed.
                val specialOffer = specialOfferManager.getSpecialOffer()
                if (specialOffer != null) {
                    val directions = searchNavigationManager.toShopDestination(specialOffer)
                    events.trySend(ChatConfirmUIEvent.NavigateToChat(directions))
                    specialOfferManager.refreshOffer()
                }
            }
        }
    }

    // Restarts observing search results together with profile, chat and config changes.
    private fun refresh() {
        // Cancelling first keeps two collections from writing _state at the same time.
        refreshJob?.cancel()

        // combine waits until all four sources have emitted once. After that, any emission
        // rebuilds the whole state.
        refreshJob = combine(
            searchUsersUseCase.execute(SearchUsersUseCase.Parameters()),
            getProfileChangesAsFlowUseCase.execute(Unit),
            chatRepository.database.chatDao().observeChats(),
            configManager.observeConfig(),
        ) { status, profile, chats, config ->
            _state.value = searchScreenCreator.create(status, profile, chats, config)
        }
            .onStart { _state.value = searchScreenCreator.createLoading() }
            .catch { _state.value = searchScreenCreator.createError(it) }
            .launchIn(viewModelScope)
    }
}
