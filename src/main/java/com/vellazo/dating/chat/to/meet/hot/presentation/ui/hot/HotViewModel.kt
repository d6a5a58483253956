/*
 * Drives a swipeable card feed of profiles. Paged profiles are cached in viewModelScope and then
 * combined with pending profile changes, the pulse preference, a set of ids from the chat state
 * provider and a no-photos flag. From these it builds FeedItems with reactions, chat flags and
 * click callbacks, hides some of them, and can insert add-photo cards. Clicks and swipes never
 * touch the UI directly; they send HotScreenAction values into one channel, which the screen reads
 * through actions. swipeCard and onCardSwiped are separate entry points: the first records the
 * swipe and requests an animated card move, and the second saves the reaction and may navigate.
 */
package com.vellazo.dating.chat.to.meet.hot.presentation.ui.hot

import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.IsMatchProfileUseCase
import com.vellazo.dating.chat.to.meet.hot.domain.usecase.SetHotUseCase
import com.vellazo.dating.chat.to.meet.onboarding.presentation.model.TutorialStep
import com.yuyakaido.android.cardstackview.Direction
import admanager.AdRewardedManager
import app.di8.ReactionHolder
import app.di8.StateFlowProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.profile4.MainFlowHandler
import app.profile4.ProfileTextProvider
import app.model.Holder
import app.model.Registry2 as ProfileChanges
import app.hot2.FeedItem
import app.hot.Hot as HotProfile
import app.navigation2.ChatNavigator
import profile.usecase.HotProfilesPagingUseCase
import app.injection.ProfileChangesUseCase as ObserveProfileChangesUseCase
import com.google.android.gms.internal.play_billing.o
import uistate.GetMoneyInfoUseCase
import app.logging.ErrorReporter
import app.state3.StateHolder
import app.money.MoneyViewUi
import tutorial.TutorialTargetTracker
import navigation4.UserArgs
import mapping.UriMapper
import swipe.AppSetting

class HotViewModel(
    private val hotNavigationManager: ChatNavigator,
    private val settingStore: AppPreferences,
    private val imageManager: ProfileTextProvider,
    private val adRewardedManager: AdRewardedManager,
    private val setHotUseCase: SetHotUseCase,
    getUsersAsFlowUseCase: HotProfilesPagingUseCase,
    getProfileChangesAsFlowUseCase: ObserveProfileChangesUseCase,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    internal val analytics: ErrorReporter,
    private val isMatchProfileUseCase: IsMatchProfileUseCase,
    private val specialOfferManager: ReactionHolder,
    chatRepository: StateFlowProvider,
    private val tutorialManager: TutorialTargetTracker,
    private val startupManager: MainFlowHandler,
    private val configManager: StateHolder,
    private val matchScreenProvider: UriMapper<UserArgs>,
) : BaseViewModel() {

    val lastSwipe = MutableStateFlow<Swipe?>(null)
    /**
     * The buffer lets trySend from non-suspending callbacks succeed while the collector is busy.
     * receiveAsFlow hands each action to a single collector rather than broadcasting it.
     */
    val actionChannel = Channel<HotScreenAction>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()
    val currentPositionFlow = MutableStateFlow(0)
    val currentPosition: StateFlow<Int> = currentPositionFlow.asStateFlow()

    /**
     * cachedIn lets the combine below, and any later collection, share one loaded paging stream
     * instead of reloading it.
     */
    val users = getUsersAsFlowUseCase.execute(HotProfilesPagingUseCase.Params())
        .cachedIn(viewModelScope)

    /**
     * This is true only when a current user exists and has null or empty photos; with no user it
     * stays false. It also starts as false until the first emission.
     */
    private val hasNoPhotos = settingStore.observeCurrentUser().map { it != null && it.photos.isNullOrEmpty() }
        .toStateFlow(viewModelScope, false)

    /**
     * Any emission from the five sources reruns the whole paging transform. The third source is
     * named onboardingComplete here and ends up as both shouldShowAnimation and canCreateChat.
     */
    val items: Flow<PagingData<FeedItem>> = combine(
        users,
        getProfileChangesAsFlowUseCase.profileChangesRepository.stateFlow,
        settingStore.shouldShowPulseAnimationHotAsFlow,
        chatRepository.getStateFlow(),
        hasNoPhotos,
    ) { pagingData, profileChanges, onboardingComplete, blockedUserIds, isPhotoEmpty ->
        pagingData.map { profile ->
            addHotItem(profile, profileChanges, blockedUserIds, onboardingComplete)
        }.filter { item ->
            // liked profiles and profiles listed in the pending changes are hidden
            item !is FeedItem.HotItem || item.reactionType != ReactionType.LIKE && item.hot.profileInfo.publicId !in profileChanges.value?.set.orEmpty()
        }.let { hotItems ->
            if (isPhotoEmpty) {
                // Only the neighbour after the gap is inspected. For example, a profile at
                // position 36 gives 36 mod 18 = 0, so a card goes before it; a profile at 19 gets
                // none.
                hotItems.insertSeparators { _, after ->
                    // an "add photo" card goes before every 18th profile
                    val position = (after as? FeedItem.HotItem)?.hot?.position
                    // The position > 0 check keeps a card from being placed before the profile at
                    // position 0.
                    if (position != null && position > 0L && position.mod(18) == 0) {
                        FeedItem.EmptyPhotoItem(position, ::onAddPhotoClicked, ::onDislikeClicked, ::onLikeClicked)
                    } else null
                }
            } else hotItems
        }
    }

    /**
     * This emits null when there is no current user.
     */
    val profileDescription: Flow<String?> = settingStore.observeCurrentUser().map { user ->
        user?.let { imageManager.describeProfile(it.profile) }
    }

    /**
     * It starts as null until the use case emits; moneyView skips those nulls.
     */
    val moneyInfo = getMoneyInfoUseCase().toStateFlow(viewModelScope, null)

    val moneyView = moneyInfo.filterNotNull().map {
        MoneyViewUi(
            coins = it.balance,
            isBadgeVisible = it.isBadgeEnabled,
            isSpecialOfferVisible = it.isSpecialOfferEnabled,
        )
    }

    /**
     * Nothing in this class writes loadStates.
     */
    val loadStates = MutableStateFlow<CombinedLoadStates?>(null)

    init {
        // This is read once at construction, and subscribeTutorial reads it again on every
        // emission.
        if (settingStore.shouldShowTutorial) {
            subscribeTutorial()
        }
    }

    fun showTutorial(step: TutorialStep, view: View) {
        tutorialManager.recordStepTarget(step, view)
    }

    fun swipeCard(item: FeedItem, direction: Direction) {
        // Only a HotItem whose animation flag is set turns the pulse preference off.
        if (item is FeedItem.HotItem && item.shouldShowAnimation) settingStore.hidePulseAnimationHot()

        lastSwipe.value = Swipe(item)

        // The action carries direction, a duration of 200 and an accelerating interpolator. The
        // result of trySend is ignored, so a send that fails is dropped.
        actionChannel.trySend(
            HotScreenAction.OpenSettings(
                AppSetting(
                    direction = direction, duration = 200,
                    interpolator = AccelerateInterpolator(),
                )
            )
        )
    }

    /**
     * This resolves the reaction and chat state for one profile and binds its callbacks. Because
     * the lambdas capture profile, every rebuild of items creates fresh ones.
     */
    private fun addHotItem(
        profile: HotProfile,
        profileChanges: Holder<ProfileChanges>,
        supportIds: Set<String>,
        canCreateChat: Boolean,
    ): FeedItem {
        // Pending reactions are looked up by userId, while the filter above and supportIds use
        // publicId.
        val reaction = profileChanges.value?.map?.get(profile.profileInfo.userId)
        val profileInfo = profile.profileInfo
        // A pending entry wins over isLiked. With no entry and isLiked true, the result is LIKE,
        // which the items filter then hides.
        val reactionType = reaction ?: if (profileInfo.isLiked) ReactionType.LIKE else ReactionType.NOTHING
        // The chat flag is set when the profile reports a chat or when its publicId is in the
        // provider's id set.
        val hasChat = profileInfo.hasChat || profileInfo.publicId in supportIds
        return FeedItem.HotItem(
            hot = profile,
            reactionType = reactionType,
            shouldShowAnimation = canCreateChat,
            hasChat = hasChat,
            onItemClickListener = { navigateToProfile(profile) },
            onDislikeClicked = { onDislikeClicked(it) },
            onLikeClicked = { onLikeClicked(it) },
            onChatClicked = { onChatClicked(profile, canCreateChat) },
            onComplainClicked = { navigateToComplaint(profile) },
        )
    }

    /**
     * This is the first callback handed to every EmptyPhotoItem.
     */
    private fun onAddPhotoClicked() {
        actionChannel.trySend(HotScreenAction.NavigateTo(hotNavigationManager.premiumDirections()))
    }

    /** Opens the chat with the profile; like a swipe, the first tap ends the pulse hint. */
    private fun onChatClicked(hot: HotProfile, canCreateChat: Boolean) {
        if (canCreateChat) settingStore.hidePulseAnimationHot()
        // The navigation happens whether or not canCreateChat is set.
        actionChannel.trySend(HotScreenAction.NavigateTo(hotNavigationManager.userDetailsDirections(hot.profileInfo.publicId)))
    }

    /**
     * HotItem and EmptyPhotoItem both use this. Routing through swipeCard makes a button tap
     * produce the same animated Left move as a gesture.
     */
    private fun onDislikeClicked(item: FeedItem) {
        analytics.o("brivofen_DisLike")
        swipeCard(item, Direction.Left)
    }

    private fun onLikeClicked(item: FeedItem) {
        analytics.o("brivofen_Like")
        swipeCard(item, Direction.Right)
    }

    private fun navigateToProfile(hot: HotProfile) {
        actionChannel.trySend(
            HotScreenAction.NavigateWithDeepLink(uri = matchScreenProvider.toUri(UserArgs(hot.profileInfo.publicId)))
        )
    }

    private fun navigateToComplaint(hot: HotProfile) {
        actionChannel.trySend(HotScreenAction.NavigateTo(hotNavigationManager.chatComplaintDirections(hot.profileInfo.publicId)))
    }

    /**
     * The work runs in viewModelScope and is cancelled with it. The match check starts only after
     * setHotUseCase has returned.
     */
    fun onCardSwiped(direction: Direction, item: FeedItem.HotItem) {
        viewModelScope.launch {
            val isLiked = direction == Direction.Right
            analytics.o(if (isLiked) "brivoFen_like_swiped" else "brivoFen_dislike_swiped")
            val profileInfo = item.hot.profileInfo
            // This passes both the new decision and the profile's earlier isLiked value.
            setHotUseCase.execute(SetHotUseCase.Param(profileInfo.publicId, profileInfo.userId, isLiked, profileInfo.isLiked))
            if (isLiked) {
                val isMatched = isMatchProfileUseCase.execute(IsMatchProfileUseCase.Param(profileInfo.publicId))
                // A match takes priority. Otherwise the photo chat screen opens only when the
                // preference is still set and no chat exists, and the preference is cleared right
                // after the first such navigation.
                if (isMatched) actionChannel.trySend(
                    HotScreenAction.NavigateWithDeepLink(uri = matchScreenProvider.toUri(UserArgs(profileInfo.publicId)))
                ) else if (settingStore.shouldShowSendMessageDialog && !item.hasChat) {
                    actionChannel.trySend(HotScreenAction.NavigateTo(hotNavigationManager.chatPhotoDirections(profileInfo.publicId)))
                    settingStore.shouldShowSendMessageDialog = false
                }
            }
        }
    }

    /**
     * combine emits whenever the config, the startup state or the tutorial readiness changes. All
     * four conditions must hold on that emission; for example, a chatBackThreshold of 0 blocks
     * navigation even when everything else is ready.
     */
    private fun subscribeTutorial() {
        combine(
            configManager.stateFlow,
            startupManager.isFinished,
            tutorialManager.isReady(),
        ) { config, isStartupFinished, isTutorialReady ->
            if (config.chatBackThreshold > 0 && isStartupFinished && isTutorialReady && settingStore.shouldShowTutorial) {
                // This passes directions to NavigateWithDeepLink instead of a uri.
                actionChannel.trySend(HotScreenAction.NavigateWithDeepLink(directions = hotNavigationManager.toTutorialFragment()))
                settingStore.onTutorialShown()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Since this is a data class, StateFlow treats a Swipe with an equal item as unchanged and
     * does not re-emit it.
     */
    data class Swipe(val item: FeedItem)
}
