/*
 * Holds the search screen's state in a StateFlow and exposes navigation through a buffered channel
 * read as effect. Construction calls refresh, which combines four upstream flows; retry restarts
 * it, and refreshJob keeps only one such collection. handleEvent builds directions from the
 * destination provider, reading money and email state synchronously, and guards paging with
 * isNextPageLoading.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.search

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import app.cards.ProfileCardMapper
import app.chat.provider.ProfileChangesUseCase
import app.di8.OfferActions
import app.logging.ErrorReporter
import app.model.ConfirmEmailData
import app.money.MoneyViewUi
import app.navigation3.ConfirmEmailAction
import chat.data.TypingStateStore
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import com.vellazo.dating.chat.to.meet.search.domain.usecase.SearchUsersUseCase
import app.state3.StateHolder
import app.session3.StateStore
import app.profile4.ProfileTextProvider
import app.search3.ProfileSearch
import uistate.GetMoneyInfoUseCase
import navigation.DatingDestinations
import app.search.SearchStateUi
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import timber.log.Timber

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
 * Builds SearchStateUi from search, profile, chat and config flows, and turns SearchEvent into
 * one-shot navigation or message events.
 */
class SearchViewModel(
    private val searchUsersUseCase: SearchUsersUseCase,
    private val searchNavigationManager: DatingDestinations,
    private val getProfileChangesAsFlowUseCase: ProfileChangesUseCase,
    settingStore: AppPreferences,
    imageManager: ProfileTextProvider,
    private val analytics: ErrorReporter,
    private val specialOfferManager: OfferActions,
    private val chatRepository: TypingStateStore,
    confirmEmailManager: StateStore,
    val searchMediator: ProfileSearch,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    val searchScreenCreator: ProfileCardMapper,
    private val configManager: StateHolder,
) : BaseViewModel() {

    /**
     * With a buffered channel, trySend never suspends: if the buffer is full, the event is
     * dropped, and receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<SearchNavigation>(Channel.BUFFERED)
    val effect: Flow<SearchNavigation> = events.receiveAsFlow()

    val mutableState = MutableStateFlow(SearchStateUi())
    val state: StateFlow<SearchStateUi> = mutableState.asStateFlow()

    private var refreshJob: Job? = null

    /**
     * Emits null while there is no current user, and otherwise whatever describeProfile returns
     * for that user's profile.
     */
    val avatarUrlFlow = settingStore.observeCurrentUser()
        .map { user -> user?.let { imageManager.describeProfile(it.profile) } }

    /**
     * Starts as null, so synchronous readers such as OnAddCoinClicked can see null before the use
     * case emits.
     */
    val moneyInfo = getMoneyInfoUseCase()
        .toStateFlow(viewModelScope, null)

    val nonNullMoneyInfoFlow: Flow<MoneyViewUi> = flow {
        // Null values are skipped, and each non-null one goes to SpecialMapCollector, which is
        // given this flow's collector.
        moneyInfo.filterNotNull().collect(SpecialMapCollector(this))
    }

    /**
     * Holds a disabled ConfirmEmailData until the store first emits.
     */
    val confirmEmailState = confirmEmailManager.observeState()
        .toStateFlow(viewModelScope, ConfirmEmailData())

    /**
     * Initializers and init blocks run in textual order, so refresh sees every property above
     * already set; if this block sat above refreshJob, that null initializer would run afterwards
     * and drop the started job.
     */
    init {
        refresh()
    }

    fun handleEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.OnProfileClicked -> {
                analytics.o("search_UserProfile")

                // Finds the profile's position in the mediator's current list and maps -1 to null:
                // with ids [a, b, c] and publicId b the index is 1, and an id not in the list
                // sends nothing.
                val selectedIndex = searchMediator.profiles.value.indexOfFirst { profile ->
                    profile.publicId == event.publicId
                }.takeUnless { it == -1 }

                if (selectedIndex != null) {
                    val action = searchNavigationManager.destinationById(selectedIndex)
                    events.trySend(SearchNavigation.NavigateToProfile(action))
                }
            }

            is SearchEvent.OnStartChat -> {
                analytics.o("search_StartChat")

                val action = searchNavigationManager.userDestination(event.publicId)
                events.trySend(SearchNavigation.NavigateToChat(action))
            }

            is SearchEvent.OnConfirmEmailClicked -> {
                // COINS style goes to the home destination, and any other style builds
                // ConfirmEmailAction(0).
                val directions: NavDirections =
                    if (confirmEmailState.value.style == ConfirmEmailStyle.COINS) {
                        searchNavigationManager.toHomeScreen()
                    } else {
                        ConfirmEmailAction(0)
                    }
                events.trySend(SearchNavigation.NavigateToChat(directions))
            }

            is SearchEvent.OnAddCoinClicked -> {
                // The offer comes from the latest money state and may be null, for example before
                // moneyInfo first emits.
                val directions = searchNavigationManager.specialOfferDestination(
                    moneyInfo.value?.specialOffer,
                )
                events.trySend(SearchNavigation.NavigateToChat(directions))
            }

            is SearchEvent.OnAvatarClicked -> {
                // The own profile (the user screen), as the search profile pager's avatar opens it.
                val directions: NavDirections = searchNavigationManager.toSpecialOffersScreen()
                events.trySend(SearchNavigation.NavigateToProfile(directions))
            }

            is SearchEvent.OnFilterClicked -> when (event.id) {
                // Only R.id.settings is matched; any other id does nothing.
                R.id.settings -> {
                    analytics.o("search_Filter")
                    events.trySend(SearchNavigation.NavigateToFilter())
                }
            }

            is SearchEvent.OnLoadNextPage -> {
                // The flag is checked before launching, so OnLoadNextPage events that arrive
                // during a load are ignored; the four lambdas set the flag, run the page load, log
                // a failure with Timber and clear the flag.
                if (!mutableState.value.isNextPageLoading) launchSafe(
                    { mutableState.update { it.copy(isNextPageLoading = true) } },
                    { LoadNextPageLambda(this)() },
                    { Timber.e(it) },
                    { mutableState.update { it.copy(isNextPageLoading = false) } },
                )
            }

            is SearchEvent.OnRetryClicked -> {
                refresh()
            }

            is SearchEvent.OnUserSelected -> {
            }

            is SearchEvent.OnSpecialOfferClicked -> {
                // Nothing is sent when no offer is available; after sending, the offer manager is
                // asked to refresh.
                val specialOffer = specialOfferManager.getSpecialOffer()
                if (specialOffer != null) {
                    val directions = searchNavigationManager.specialOfferDestination(specialOffer)
                    events.trySend(SearchNavigation.NavigateToChat(directions))
                    specialOfferManager.refreshOffer()
                }
            }
        }
    }

    // Restarts observing search results together with profile, chat and config changes.
    private fun refresh() {
        // Cancelling first keeps two collections from writing mutableState at the same time.
        refreshJob?.cancel()

        // combine emits only once all four flows have emitted, then on any later emission, passing
        // the latest value of each. onStart runs before the upstream is collected; catch handles
        // an upstream failure, after which this collection ends until the next refresh. The job
        // lives in viewModelScope.
        refreshJob = combine(
            searchUsersUseCase.execute(SearchUsersUseCase.Parameters()),
            getProfileChangesAsFlowUseCase.execute(Unit),
            chatRepository.onlineUsers,
            configManager.stateFlow,
        ) { profiles, changes, chats, config ->
            RefreshCombineLambda(this)(profiles, changes, chats, config)
        }
            .onStart { RefreshStartLambda(this@SearchViewModel)(this) }
            .catch { RefreshErrorLambda(this@SearchViewModel)(this, it) }
            .launchIn(viewModelScope)
    }
}
