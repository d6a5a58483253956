/*
 * Drives a paged photo album screen for one profile. loadData fetches the profile into
 * mutableDataState, and items combines it with the current user and the profile changes to build
 * one PhotoItem per entry of photos, with its lock state and unlock price. purchaseProfile tries
 * the unlock; on failure it opens a dialog whose result, under the request key subscribed in init,
 * retries the unlock. Chat state, taken from the profile flag or the online set, picks the chat
 * icon and tint. One-off messages and navigation go out through the events channel.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.callbacks.EmailClickLambda
import app.chat.provider.ProfileChangesUseCase
import app.core2.UserRepository
import app.logging.ErrorReporter
import app.model.UserProfile
import app.navigation6.AppNavigator
import app.navigation6.TabController
import chat.data.TypingStateStore
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UnlockPhotoProfileUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import mapping.NavDirectionsMapper
import mapping.UriMapper
import navigation4.ProfileArgs
import navigation4.ProviderRequest
import photoalbum.ui.PhotoItem
import profile.StoreNavigator
import usecase.GetProfileUseCase
import app.ui2.toErrorMessage

/**
 * Shared by purchaseProfileStep, which sends it with the dialog request, and init, which listens
 * for results under it.
 */
internal const val REQUEST_KEY_WATCH_DIALOG_PHOTO_ALBUM_VIEW_MODEL = "REQUEST_KEY_WATCH_DIALOG_PHOTO_ALBUM_VIEW_MODEL"

class PhotoAlbumViewModel(
    pageIndex: Int,
    getProfileChangesAsFlowUseCase: ProfileChangesUseCase,
    val getUserProfileUseCase: GetProfileUseCase,
    settingStore: AppPreferences,
    val unlockPhotoProfileUseCase: UnlockPhotoProfileUseCase,
    hasChatRepository: TypingStateStore,
    moneyManager: UserRepository,
    val sourceId: String?,
    val userId: String,
    val photoId: String?,
    analytics: ErrorReporter,
    val navigationManager: AppNavigator,
    val tabManager: TabController,
    val profileNavigationManager: StoreNavigator,
    val chatScreenProvider: NavDirectionsMapper<ProfileArgs>,
    val watchVideoDialogScreenProvider: UriMapper<ProviderRequest>,
    val photos: Array<String>
) : BaseViewModel() {

    /**
     * receiveAsFlow hands each event to a single collector; the buffer keeps events sent while
     * nothing collects, up to the channel's default capacity.
     */
    val events = Channel<ChatConfirmAction>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Public so the step extension functions can write it; stays null until loadDataStep finishes,
     * and does not change if photoId is null.
     */
    val mutableDataState = MutableStateFlow<UserProfile?>(null)
    val dataState = mutableDataState.asStateFlow()

    /**
     * combine emits only after all three flows have emitted once, and rebuilds the whole list
     * whenever any of them changes.
     */
    val items = combine(
        settingStore.observeCurrentUser(),
        dataState,
        getProfileChangesAsFlowUseCase.execute(Unit)
    ) { currentUser, profile, changes ->
        if (currentUser != null && profile != null) {
            val list = changes.value

            photos.mapIndexed { index, photoId ->

                // The first photo is always open; the others stay locked until the profile's
                // photos are unlocked or the current user has at least three photos.
                val isUnblockPhoto = if (index > 0) {
                    // Without profileInfo there is nothing to show the photos are unlocked, so
                    // every photo after the first stays blocked.
                    if (profile.profileInfo == null) {
                        true
                    } else {
                        val otherUserProfile = profile.profileInfo
                        // In one's own album no photo is ever blocked, whatever the photo count.
                        val isMyProfile = otherUserProfile.userId == currentUser.profile?.userId
                        if (isMyProfile) {
                            false
                        } else {
                            // A null changes list counts as not unlocked.
                            val isUnblock =
                                list?.list?.contains(otherUserProfile.publicId) == true || otherUserProfile.profilePhotoUnlocked
                            // Example: a profile missing from the changes list and not flagged as
                            // unlocked, seen by a user with 2 photos, gives true (blocked); with 3
                            // photos it gives false.
                            !isUnblock && (currentUser.photos?.size ?: 0) < 3
                        }
                    }
                } else {
                    false
                }

                PhotoItem(
                    userId = userId,
                    photoId = photoId,
                    isBlocked = isUnblockPhoto,
                    price = moneyManager.getPaidActionCost(PaidActionType.UNBLOCK_PHOTO),
                    onOpenClicked = PurchaseProfileAction(analytics, this),
                    onAddPhotoClicked = EmailClickLambda(0, analytics, this)
                )
            }
        } else {
            // Until both the current user and the profile are known, the album shows no items, not
            // even the first photo.
            listOf()
        }
    }

    /**
     * The selected page, written by the screen's pager; pageLabel reads this flow.
     */
    val currentPosition = MutableStateFlow(pageIndex)

    /**
     * currentPosition is zero-based: with pageIndex 0 and 5 photos the label reads 1/5.
     */
    val pageLabel = currentPosition.map { "${it + 1}/${photos.size}" }

    /**
     * True when the album is someone else's; a null current user also gives true, since userId is
     * never null. Reads false until the first value arrives.
     */
    val isComplainVisible = settingStore.observeCurrentUser().mapLatest {
        userId != it?.profile?.userId
    }.toStateFlow(viewModelScope, false)

    /**
     * Each result returned under the request key starts a new unlock attempt, so the dialog opened
     * by a failed unlock leads back into purchaseProfileStep.
     */
    init {
        navigationManager.subscribeForResult(REQUEST_KEY_WATCH_DIALOG_PHOTO_ALBUM_VIEW_MODEL)
            .onEach {
                launch(block = { purchaseProfileStep() })
            }.launchIn(viewModelScope)
    }

    /**
     * True when the loaded profile reports a chat or photoId is in the repository's online set;
     * before loadData only the online set counts.
     */
    val hasChat = combine(
        dataState,
        hasChatRepository.onlineUsers
    ) { profile, hasChat ->
        profile?.profileInfo?.hasChat == true || hasChat.contains(photoId)
    }

    @DrawableRes
    val chatIconRes = hasChat.map {
        // The initial value equals the no-chat icon, so the screen shows the same state before
        // hasChat first emits.
        if (it) R.drawable.ic_chat_24 else R.drawable.ic_chat_52
    }.toStateFlow(viewModelScope, R.drawable.ic_chat_52)

    @ColorRes
    val chatIconColor = hasChat.map {
        // With no chat there is no color resource, and null is also the initial value.
        if (it) {
            R.color.wildWater
        } else {
            null
        }
    }.toStateFlow(viewModelScope, null)

    /**
     * Same test as isComplainVisible, computed with map instead of mapLatest.
     */
    val isNotOwnProfile = settingStore.observeCurrentUser().map {
        userId != it?.profile?.userId
    }.toStateFlow(viewModelScope, false)

    /**
     * Must be called for items and the profile part of hasChat to fill in; until it completes,
     * dataState is null and items is empty.
     */
    fun loadData() {
        launch { loadDataStep() }
    }

    /**
     * Unlocks the album's profile photos, or opens the watch-video dialog when the unlock fails;
     * an error is shown as a message.
     */
    fun purchaseProfile() {
        // Failures become a ShowMessage event, with could_not_load_data as the fallback text;
        // trySend drops the message if the channel buffer is full.
        launchSafe(block = { purchaseProfileStep() }, onError = {
            events.trySend(ChatConfirmAction.ShowMessage(it.toErrorMessage(R.string.could_not_load_data)))
        })
    }

    // Opens the chat with the album's profile; without a publicId there is no one to write to.
    fun onChatNowClicked() {
        val publicId = photoId ?: return
        events.trySend(ChatConfirmAction.ShowScreen(chatScreenProvider.toDirections(ProfileArgs(publicId))))
    }

    /**
     * Holds the constructor arguments and passes each one through unchanged.
     */
    class Factory(
        private val pageIndex: Int,
        private val getProfileChangesAsFlowUseCase: ProfileChangesUseCase,
        private val getUserProfileUseCase: GetProfileUseCase,
        private val settingStore: AppPreferences,
        private val unlockPhotoProfileUseCase: UnlockPhotoProfileUseCase,
        private val hasChatRepository: TypingStateStore,
        private val moneyManager: UserRepository,
        private val userId: String,
        private val photoId: String?,
        private val sourceId: String?,
        private val analytics: ErrorReporter,
        private val navigationManager: AppNavigator,
        private val tabManager: TabController,
        private val profileNavigationManager: StoreNavigator,
        private val screenProvider: NavDirectionsMapper<ProfileArgs>,
        private val watchVideoDialogScreenProvider: UriMapper<ProviderRequest>,
        private val photos: Array<String>
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is ignored and the result is cast, so this factory must only be asked for a
         * PhotoAlbumViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Arguments are positional: sourceId comes before userId here to match the
            // constructor, even though the factory's own parameters list userId first.
            return PhotoAlbumViewModel(
                pageIndex,
                getProfileChangesAsFlowUseCase,
                getUserProfileUseCase,
                settingStore,
                unlockPhotoProfileUseCase,
                hasChatRepository,
                moneyManager,
                sourceId,
                userId,
                photoId,
                analytics,
                navigationManager,
                tabManager,
                profileNavigationManager,
                screenProvider,
                watchVideoDialogScreenProvider,
                photos
            ) as T
        }

        // Builds a factory from the screen arguments.
        interface Creator {
            /**
             * Takes only the per-screen values; whatever implements it must supply the remaining
             * Factory dependencies.
             */
            fun create(
                userId: String,
                photos: Array<String>,
                photoId: String?,
                pageIndex: Int,
                sourceId: String?,
            ): Factory
        }
    }
}
