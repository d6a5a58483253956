/*
 * Drives a pager of searched profiles: the page list is copied once from the search holder at
 * creation, and the selected page index is kept here. The UI passes each event to onEvent, which
 * turns some of them into one-shot effects on a buffered channel (navigation or a page jump) and
 * then hands every event to the analytics tracker. A next or previous request only asks the UI to
 * move. The index changes when the UI reports the settled page back as an IndexedSection, and a
 * flag keeps such requested moves out of the swipe-direction tracking. Balance data is exposed as
 * a mapped flow, and the Factory supplies the starting page at injection time.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.Profile
import app.di8.OfferActions
import ads.AdReactionMediator
import navigation.DatingDestinations
import app.money.MoneyViewUi
import app.profile4.ProfileTextProvider
import app.search.profile.SearchProfileAnalyticsTracker
import app.search3.ProfileSearch
import uistate.GetMoneyInfoUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class SearchProfileViewModel(
    initialPage: Int,
    private val settingStore: AppPreferences,
    private val adReactionMediator: AdReactionMediator,
    private val searchNavigationManager: DatingDestinations,
    private val specialOfferManager: OfferActions,
    imageManager: ProfileTextProvider,
    private val searchProfileAnalytics: SearchProfileAnalyticsTracker,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    private val searchMediator: ProfileSearch,
) : BaseViewModel() {

    /**
     * Buffered, so trySend succeeds while no collector is active, up to capacity. The trySend
     * results are ignored, so an effect is dropped if the buffer is full. receiveAsFlow hands each
     * effect to one collector only.
     */
    private val effectChannel = Channel<SearchProfileEffect>(Channel.BUFFERED)
    val effects = effectChannel.receiveAsFlow()

    /**
     * Emits null while there is no current user, otherwise describeProfile of that user's profile.
     */
    val moneyInfoItems = settingStore.observeCurrentUser()
        .map { it?.let { user -> imageManager.describeProfile(user.profile) } }

    /**
     * Held in viewModelScope so onEvent can read the latest balance through .value, with null
     * passed as the start value.
     */
    private val moneyInfoState = getMoneyInfoUseCase().toStateFlow(viewModelScope, null)

    /**
     * Drops the null start, so the UI only receives real balances.
     */
    val moneyInfoItemsFlow = moneyInfoState.filterNotNull()
        .map { info ->
            MoneyViewUi(
                coins = info.balance,
                isBadgeVisible = info.isBadgeEnabled,
                isSpecialOfferVisible = info.isSpecialOfferEnabled,
            )
        }

    /**
     * Only written in init, so it is a snapshot taken at creation.
     */
    private val pagesState = MutableStateFlow<List<Profile>>(emptyList())
    val pages = pagesState.asStateFlow()

    /**
     * Only updated by IndexedSection, which the UI sends once the pager has settled on a page.
     */
    private val currentPage = MutableStateFlow(initialPage)

    // False while a page change requested by SwipeNext/SwipePrevious is pending,
    // so the following page selection is not tracked as a user swipe.
    private var pageChangeHandled = true

    init {
        // Reads the current value once. Later changes to searchMediator.profiles do not reach this
        // screen.
        pagesState.value = searchMediator.profiles.value
        // Errors from the open-profile ad trigger are swallowed, so opening the profile never
        // fails because of it.
        launchSafe(
            block = {
                adReactionMediator.onReaction("search_OpenProfile_interstitial")
            },
            onError = { },
        )
    }

    fun onEvent(event: ProfileSection) {
        when (event) {
            is ProfileSection.AboutSection -> {
                // Sends the navigation effect first, then asks the offer manager to refresh.
                effectChannel.trySend(
                    SearchProfileEffect.NavigateToSearch(searchNavigationManager.toSpecialOffersScreen())
                )
                specialOfferManager.refreshOffer()
            }

            is ProfileSection.PhotosSection -> {
                // specialOffer is null until a balance has arrived, and it is then passed to the
                // destination builder as null.
                effectChannel.trySend(
                    SearchProfileEffect.NavigateToSpecialOffer(
                        searchNavigationManager.specialOfferDestination(moneyInfoState.value?.specialOffer)
                    )
                )
            }

            is ProfileSection.InterestsSection -> {
                // Re-sends the stored index without changing any state.
                effectChannel.trySend(SearchProfileEffect.PageChanged(currentPage.value))
            }

            is ProfileSection.SettingsSection -> {
                // With 5 pages, lastIndex is 4: at page 4 nothing is sent, and at page 2
                // PageChanged(3) is sent. The flag is cleared so the IndexedSection that follows
                // skips direction tracking.
                if (currentPage.value < pages.value.lastIndex) {
                    pageChangeHandled = false
                    effectChannel.trySend(SearchProfileEffect.PageChanged(currentPage.value + 1))
                }
            }

            is ProfileSection.GallerySection -> {
                // Mirror of the next-page case, bounded at index 0.
                if (currentPage.value > 0) {
                    pageChangeHandled = false
                    effectChannel.trySend(SearchProfileEffect.PageChanged(currentPage.value - 1))
                }
            }

            is ProfileSection.IndexedSection -> {
                // The onError branch applies the same flag reset and index update, so state stays
                // consistent even if tracking or the ad trigger throws.
                launchSafe(
                    block = {
                        if (currentPage.value != event.tabIndex) {
                            // Moving from 2 to 3 tracks BadgesSection, and moving from 2 to 1
                            // tracks ReviewsSection, but only when no requested move is pending.
                            // The ad trigger below fires on every real change.
                            if (pageChangeHandled) searchProfileAnalytics.trackEvent(
                                if (event.tabIndex > currentPage.value) ProfileSection.BadgesSection else ProfileSection.ReviewsSection
                            )
                            adReactionMediator.onReaction("search_UserProfileSwipe_interstitial")
                        }
                        pageChangeHandled = true
                        currentPage.value = event.tabIndex
                    },
                    onError = {
                        pageChangeHandled = true
                        currentPage.value = event.tabIndex
                    },
                )
            }

            // Shown, hidden and the swipe directions are only tracked, below.
            ProfileSection.StatsSection, ProfileSection.ActivitySection,
            ProfileSection.BadgesSection, ProfileSection.ReviewsSection -> Unit

            is ProfileSection.PreviewSection -> {
                // Does nothing when no offer exists. Otherwise it navigates to the offer, then
                // calls dispatchOffer.
                specialOfferManager.getSpecialOffer()?.let {
                    effectChannel.trySend(
                        SearchProfileEffect.NavigateToSpecialOffer(
                            searchNavigationManager.specialOfferDestination(it)
                        )
                    )
                    specialOfferManager.dispatchOffer()
                }
            }
        }
        // Runs after every branch, including the no-op ones, so every event is tracked once here.
        searchProfileAnalytics.trackEvent(event)
    }

    /**
     * initialPage comes from the caller through AssistedFactory, while the remaining dependencies
     * are injected.
     */
    class Factory @AssistedInject constructor(
        @Assisted private val initialPage: Int,
        private val settingStore: AppPreferences,
        private val adReactionMediator: AdReactionMediator,
        private val searchNavigationManager: DatingDestinations,
        private val specialOfferManager: OfferActions,
        private val imageManager: ProfileTextProvider,
        private val searchProfileAnalytics: SearchProfileAnalyticsTracker,
        private val getMoneyInfoUseCase: GetMoneyInfoUseCase,
        private val searchMediator: ProfileSearch,
    ) : ViewModelProvider.Factory {

        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun create(initialPage: Int): Factory
        }

        /**
         * Ignores modelClass and always builds a SearchProfileViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchProfileViewModel(
            initialPage = initialPage,
            searchNavigationManager = searchNavigationManager,
            settingStore = settingStore,
            imageManager = imageManager,
            searchProfileAnalytics = searchProfileAnalytics,
            searchMediator = searchMediator,
            getMoneyInfoUseCase = getMoneyInfoUseCase,
            adReactionMediator = adReactionMediator,
            specialOfferManager = specialOfferManager,
        ) as T
    }
}
