/*
 * Backs a screen that pages through another profile's media and lets the viewer unlock locked
 * videos. loadData fetches the profile into profileState and picks the starting page. items
 * combines the current user, that profile, mediaIdState and unlockVideoIdState into one list entry
 * per media. A failed unlock stores the video in pendingVideoId and opens the watch dialog through
 * a deep link; the result subscription in init then retries that unlock. One-off outcomes such as
 * dismiss and error messages go to the screen through the events channel.
 */
package com.vellazo.dating.chat.to.meet.media.internal.presentation.ui.media

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.logging.ErrorReporter
import app.model.UserProfile
import app.navigation6.AppNavigator
import app.profile4.MediaUrlResolver
import usecase.GetProfileUseCase
import app.injection.MoneyUseCase
import app.ui2.ErrorMapper
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import model.ListItem
import medianav.MediaNavigationManager
import mapping.UriMapper
import navigation4.ProviderRequest

/**
 * The same key tags the deep-link request in unlockVideo and the result subscription in init, so
 * both must use this constant.
 */
private const val REQUEST_KEY_WATCH_DIALOG_MEDIA_VIEW_MODEL = "REQUEST_KEY_WATCH_DIALOG_MEDIA_VIEW_MODEL"

class MediaViewModel(
    private val publicId: String,
    private val initialId: String?,
    private val dialogMessage: String?,
    private val settingStore: AppPreferences,
    private val videoManager: MediaUrlResolver,
    private val getProfileUseCase: GetProfileUseCase,
    private val analytics: ErrorReporter,
    private val unlockVideoProfileUseCase: MoneyUseCase,
    private val mediaNavigationManager: MediaNavigationManager,
    private val navigationManager: AppNavigator,
    private val watchVideoDialogScreenProvider: UriMapper<ProviderRequest>,
) : BaseViewModel() {
    // Video to retry unlocking once the watch dialog returns a result
    private var pendingVideoId: String? = null

    /**
     * A buffered channel rather than a state flow, so each event is delivered once; receiveAsFlow
     * hands each element to only one collector.
     */
    val events = Channel<MediaAction>(Channel.BUFFERED)

    val eventFlow = events.receiveAsFlow()

    private val profileState = MutableStateFlow<UserProfile?>(null)
    val profileStateFlow = profileState.asStateFlow()

    val mediaIdState = MutableStateFlow<String?>(null)
    val unlockVideoIdState = MutableStateFlow<String?>(null)

    /**
     * Recomputed whenever any of the four sources emits, and held as a state flow that starts as
     * an empty list.
     */
    val items = combine(
        settingStore.observeCurrentUser(),
        profileStateFlow,
        mediaIdState,
        unlockVideoIdState
    ) { user, profile, mediaId, unlockId ->
            if (user == null || profile == null) {
                // With no signed-in user or no loaded profile yet there is nothing to lock or
                // unlock against, so the list stays empty.
                return@combine emptyList<ListItem>()
            }
            profile.medias.map { mediaContent ->
                val mediaUrl = videoManager.resolveMediaUrl(
                    profile.profileInfo.publicId,
                    mediaContent,
                )
                val itemMediaId = mediaContent.info
                // A video counts as unlocked only if its id is in the current user's
                // unlockVideoIds; a missing profile or frontendData yields false, so the item
                // shows as blocked.
                val isUnlockVideoId=user.profile?.frontendData?.unlockVideoIds?.contains(itemMediaId) == true
                    val isShowUnlockVideIcon = !isUnlockVideoId
                val isShowMute = itemMediaId != mediaId
                // Auto-play only for the unlocked video the unlock flow last pointed at, and only
                // while no media is marked current. Example: unlockVideoIds = [v2], unlockId = v2,
                // mediaId = null gives v2 auto-play and not blocked, while v1 is blocked and does
                // not auto-play.
                val isResetCounter = isUnlockVideoId && unlockId == itemMediaId && mediaId == null
                ListItem.ClickActionHolder(
                    thumbnailUrl = mediaUrl,
                    isBlocked = isShowUnlockVideIcon,
                    isPreview = isShowMute,
                    shouldAutoPlay = isResetCounter,
                    onVideoClick = { id ->
                        mediaNavigationManager.navigateMediaTO(
                            id,
                            profile.profileInfo.publicId
                        )
                    },
                    onActionClicked = { unlockVideo(mediaContent.info) }
                )
            }
        }.toStateFlow(
            viewModelScope,
            emptyList()
        )
    /**
     * Position of the shown media within profile.medias; loadData sets it, and the screen may
     * change it too.
     */
    val selectedIndex = MutableStateFlow(0)

    /**
     * Shows the 1-based position over the media count, e.g. index 2 of 5 gives "3/5"; before the
     * profile loads the total is 0, so it reads "1/0".
     */
    val videoCountText = combine(
        profileState,
        selectedIndex
    ) { profile, index ->
        val total = profile?.medias?.size ?: 0
        "${index + 1}/$total"
    }.toStateFlow(viewModelScope, "")

    val isOtherUserProfile = settingStore.observeCurrentUser()
        .map {
            // False both when nobody is signed in and when the signed-in user is the profile
            // owner.
            it != null && it.profile.publicId != publicId
        }.toStateFlow(viewModelScope, false)

    fun doAction(action: Intent) {
        when (action) {
            // Back only asks the screen to dismiss; ComplainResult forwards the action it already
            // carries.
            Intent.Back -> events.trySend(MediaAction.Dismiss)
            is Intent.ComplainResult -> events.trySend(action.action)
        }
    }

    /**
     * Each call starts a new fetch; a failure becomes a ShowError event instead of being thrown.
     */
    fun loadData() {
        launchWithErrorHandling(action = {
            val profile = getProfileUseCase.invoke(GetProfileUseCase.Param(publicId))
            profileState.value = profile
            selectedIndex.value =
                profile.medias.indexOfFirst { it.info == initialId }.takeIf { it >= 0 } ?: 0
        })
    }

    private fun unlockVideo(videoId: String?) {
        // A null or empty id does nothing, which also makes the retry in init a no-op when nothing
        // is pending.
        if (videoId?.isNotEmpty() == true) {
            launchWithErrorHandling(action = {
                val success = unlockVideoProfileUseCase.invoke(
                    MoneyUseCase.Param(
                        publicId = publicId,
                        videoId = videoId
                    )
                )
                if (success) {
                    // Clearing the pending id stops a later dialog result from unlocking this
                    // video again.
                    pendingVideoId = null
                } else {
                    // Remembered before opening the dialog, so the result handler in init knows
                    // which video to retry.
                    pendingVideoId = videoId
                    navigationManager.handleDeepLink(
                        watchVideoDialogScreenProvider.toUri(
                            dest = ProviderRequest(
                                requestKey = REQUEST_KEY_WATCH_DIALOG_MEDIA_VIEW_MODEL,
                                extraKey = dialogMessage
                            )
                        )
                    )
                }
            }) {
                // Builds the same error message as the default onError would.
                MediaAction.ShowError(
                    ErrorMapper.toErrorMessage(it, R.string.something_went_wrong)
                )
            }
        }
    }

    /**
     * Runs action in viewModelScope. A failure is sent to the screen as the action onError makes
     * of it, by default an error message.
     */
    private fun launchWithErrorHandling(
        action: suspend () -> Unit,
        onError: (Throwable) -> MediaAction = {
            MediaAction.ShowError(ErrorMapper.toErrorMessage(it, R.string.something_went_wrong))
        },
    ) {
        viewModelScope.launchSafe(block = action, onError = { events.trySend(onError(it)) })
    }

    init {
        // Every result under this key retries the pending unlock. If that retry fails again, the
        // dialog opens again, so the loop repeats until the unlock succeeds or no result comes
        // back.
        navigationManager.subscribeForResult(REQUEST_KEY_WATCH_DIALOG_MEDIA_VIEW_MODEL)
            .onEach {
                unlockVideo(pendingVideoId)
            }
            .launchIn(viewModelScope)
    }

/**
 * Keeps every dependency the view model needs and hands them all over on each create call.
 */
class MediaViewModelFactory(
    private val publicId: String,
    private val initialId: String?,
    private val dialogMessage: String?,
    private val settingStore: AppPreferences,
    private val videoManager: MediaUrlResolver,
    private val getProfileUseCase: GetProfileUseCase,
    private val analytics: ErrorReporter,
    private val unlockVideoProfileUseCase: MoneyUseCase,
    private val mediaNavigationManager: MediaNavigationManager,
    private val navigationManager: AppNavigator,
    private val watchVideoDialogScreenProvider: UriMapper<ProviderRequest>,
) : ViewModelProvider.Factory {

    /**
     * Takes only the three per-screen values: the profile id, the starting media id and the dialog
     * text.
     */
    interface AssistedFactory {
        fun create(
            publicId: String,
            initialId: String?,
            dialogMessage: String?,
        ): MediaViewModelFactory
    }

    /**
     * Always builds a MediaViewModel and casts it to T; modelClass is not checked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MediaViewModel(
            publicId = publicId,
            initialId = initialId,
            dialogMessage = dialogMessage,
            settingStore = settingStore,
            videoManager = videoManager,
            getProfileUseCase = getProfileUseCase,
            analytics = analytics,
            unlockVideoProfileUseCase = unlockVideoProfileUseCase,
            mediaNavigationManager = mediaNavigationManager,
            navigationManager = navigationManager,
            watchVideoDialogScreenProvider = watchVideoDialogScreenProvider
        ) as T
    }
}

}
