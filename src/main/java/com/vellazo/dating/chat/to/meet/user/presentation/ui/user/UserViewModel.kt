/*
 * Backs the signed-in user's own profile screen by mapping the stored current user, coin balance,
 * unread count, liked-me count, daily reward state and email-confirmation state into display
 * flows. Clicks become UserNavEvent values queued on a buffered channel, which the UI reads
 * through eventFlow. The camera path spans three calls: onCameraSelected stores a temp URI in
 * pendingImageUri and emits OpenUri, then onPhotoTaken reads that URI and hands it to
 * onImageSelected. onImageSelected uploads the image, refreshes the user and then asks to open the
 * edit screen for a result.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.user

import app.logging.ErrorReporter
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.play_billing.o
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.ConfirmEmailStyle
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetLikedMeCountAsFlowUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UpdateUserUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase
import app.session3.StateStore
import app.reward.DailyRewardRepository
import navigation2.ToEditUserDirections
import app.profile4.ProfileTextProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.navigation6.AppNavigator
import specialoffer.SpecialOfferManager
import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import kotlinx.coroutines.launch
import usecase.TempImageFileUseCase
import ui.message.StringResWrapper
import usernavigation.UserNavigationManager

/**
 * Constructor parameters without val are used only by the property initializers below and are not
 * kept as members.
 */
class UserViewModel(
    internal val settingStore: AppPreferences,
    imageManager: ProfileTextProvider,
    internal val userNavigationManager: UserNavigationManager,
    internal val analytics: ErrorReporter,
    internal val updateUserUseCase: UpdateUserUseCase,
    internal val uploadImagesUseCase: UploadImagesUseCase,
    internal val createTempUriUseCase: TempImageFileUseCase,
    getLikedMeCountAsFlowUseCase: GetLikedMeCountAsFlowUseCase,
    internal val specialOfferManager: SpecialOfferManager,
    confirmEmailManager: StateStore,
    internal val dailyRewardManager: DailyRewardRepository,
    private val navigationManager: AppNavigator
) : BaseViewModel() {

    /**
     * With a buffered channel, events sent before the UI collects are held until the buffer fills,
     * and receiveAsFlow hands each event to only one collector.
     */
    val events = Channel<UserNavEvent>(Channel.BUFFERED)
    val eventFlow: Flow<UserNavEvent> = events.receiveAsFlow()

    /**
     * The url is null when no user is stored; the placeholder follows gender, so a null user or
     * any gender other than MALE or FEMALE gets the animated placeholder.
     */
    val photoFlow = settingStore.observeCurrentUser().map { user ->
        Photo(
            url = user?.let { imageManager.describeProfile(it.profile) },
            placeholder = when (user?.profile?.gender) {
                Gender.MALE -> R.drawable.ic_user_avatar_placeholder_male
                Gender.FEMALE -> R.drawable.ic_user_avatar_placeholder_female
                else -> R.drawable.animated_image_placeholder
            }
        )
    }
    /**
     * Yields the colorPrimary attribute id only when photoId is non-null and non-empty, so a
     * photoId of "" gives null.
     */
    val colorFlow = settingStore.observeCurrentUser().map { user ->
        user?.profile?.photoId?.takeIf { it.isNotEmpty() }?.let { R.attr.colorPrimary }
    }
    /**
     * A user named Ann aged 25 gives "Ann, 25"; with no stored user the value is null.
     */
    val nameFlow = settingStore.observeCurrentUser().map { user ->
        user?.let { "${it.profile.userName}, ${it.profile.age}" }
    }
    val coinsFlow = settingStore.balanceAsFlow
        .map { it.toString() }
    val coinsState = settingStore.balanceAsFlow

    /**
     * The balance is converted to Int, so a balance of 0 or below counts as having no coins.
     */
    val hasCoinsFlow = coinsState.map { it.toInt() > 0 }
    /**
     * Starts in viewModelScope with 0 as its initial value, so hasLikedMeFlow reads false until
     * the use case first emits.
     */
    val likedMeCount = getLikedMeCountAsFlowUseCase(Unit)
        .toStateFlow(viewModelScope, 0)
    val hasLikedMeFlow = likedMeCount.map { it > 0 }
    /**
     * isAvailable is checked first, so when both flags are true the gift icon wins; with neither
     * flag set there is no icon.
     */
    val rewardIconFlow = dailyRewardManager.rewardState.map { state ->
        when {
            state.isAvailable -> R.drawable.ic_gift_24
            state.isAvailable2x -> R.drawable.ic_crown
            else -> null
        }
    }.toStateFlow(viewModelScope, null)
    val loadingState = MutableStateFlow(false)
        .asStateFlow()

    /**
     * The defaults describe a hidden prompt with the plain title, and they serve as the state
     * shown before the store first emits.
     */
    data class ConfirmEmailUI(
        val isVisible: Boolean = false,
        val isIconVisible: Boolean = false,
        val style: ConfirmEmailStyle = ConfirmEmailStyle.DEFAULT,
        val title: StringResWrapper = StringResWrapper(R.string.confirm_your_email, null)
    )

    val confirmEmailState = confirmEmailManager
        .observeState()
        .map {
            // Only the COINS style shows the icon; its title passes the coins amount as the
            // string's argument.
            ConfirmEmailUI(
                isVisible = it.isEnabled,
                isIconVisible = it.style == ConfirmEmailStyle.COINS,
                style = it.style,
                title = when (it.style) {
                    ConfirmEmailStyle.DEFAULT -> StringResWrapper(R.string.confirm_your_email, null)
                    ConfirmEmailStyle.COINS -> StringResWrapper(
                        R.string.get_free_coins,
                        listOf(it.coins)
                    )
                }
            )
        }
        .toStateFlow(viewModelScope, ConfirmEmailUI())

    /**
     * Unlike rewardIconFlow, isAvailable2x is checked first here, so with both flags true the icon
     * is the gift but the text is the 2x one.
     */
    val rewardTextFlow = dailyRewardManager.rewardState
        .map { state ->
            when {
                state.isAvailable2x -> R.string.daily_reward_2x
                else -> R.string.daily_reward
            }
        }

    /**
     * trySend's result is ignored, so the event is dropped if the channel buffer is full.
     */
    fun onAddCoinsClicked() {
        analytics.o("profile_AddCoins")
        events.trySend(UserNavEvent.Navigate(userNavigationManager.coinsDirections()))
    }

    fun onBannerClicked() {
        // Opens the same coins screen as onAddCoinsClicked and differs only in the string passed
        // to analytics.
        analytics.o("profile_Banner")
        events.trySend(UserNavEvent.Navigate(userNavigationManager.coinsDirections()))
    }

    val unreadMessagesCount = settingStore.unreadMessageCountAsFlow
    val isUnreadMessagesCountVisible = unreadMessagesCount.map { it > 0 }

    // The coins banner is shown while the balance is empty.
    val isBannerVisible = hasCoinsFlow.map { !it }

    fun onCloseClick() {
        events.trySend(UserNavEvent.Close)
    }

    fun onMenuClick() {
        events.trySend(UserNavEvent.Navigate(userNavigationManager.settingsDirections()))
    }

    fun onMessagesClick() {
        events.trySend(UserNavEvent.Navigate(ActionOnlyNavDirections(R.id.chatsFragment)))
    }

    fun onLikedMeClick() {
        events.trySend(UserNavEvent.Navigate(ActionOnlyNavDirections(R.id.toNotificationsFragment)))
    }

    fun onDailyRewardClick() {
        events.trySend(UserNavEvent.Navigate(userNavigationManager.featureFlagDirections()))
    }

    fun onChangeAvatarClick() {
        events.trySend(UserNavEvent.ShowAddImageDialog)
    }

    // The own profile opens as others see it; with no stored user nothing happens.
    fun onAvatarClick() {
        val publicId = settingStore.observeCurrentUser().value?.profile?.publicId ?: return
        events.trySend(UserNavEvent.Navigate(userNavigationManager.profilePreviewDirections(publicId)))
    }

    fun onConfirmEmailClick() {
        events.trySend(UserNavEvent.Navigate(ActionOnlyNavDirections(R.id.toConfirmEmailFragment)))
    }

    /**
     * A taken photo is uploaded like a picked one; a cancelled capture uploads nothing.
     */
    fun onPhotoTaken(success: Boolean) {
        // Relies on onCameraSelected having stored the URI; the stored URI is not cleared here.
        val uri = pendingImageUri
        if (success && uri != null) onImageSelected(listOf(uri))
    }

    /**
     * Written by onCameraSelected and cleared only when an upload in onImageSelected fails.
     */
    internal var pendingImageUri: Uri? = null

    fun onImageSelected(images: List<Uri>) {
        // An empty selection returns before any coroutine starts.
        if (images.isEmpty()) return

        // On any failure the pending camera URI is dropped, and the navigation event is not sent;
        // here send suspends rather than dropping the event.
        launchSafely(onError = {
            pendingImageUri = null
        }, action = {
            uploadImagesUseCase(images)
            // refresh runs in its own launch with an empty onError, so a failed user update
            // does not block the navigation below.
            refresh()
            events.send(UserNavEvent.NavigateForResult(ToEditUserDirections()))
        })
    }

    fun onCameraSelected() {
        launch {
            // When no temp URI can be created, the coroutine ends without emitting anything.
            val uri = createTempUriUseCase(TempImageFileUseCase.Param()) ?: return@launch
            // Stored before OpenUri is emitted so that onPhotoTaken can find the URI when the
            // capture result arrives.
            pendingImageUri = uri
            events.send(UserNavEvent.OpenUri(uri))
        }
    }

    fun refresh() {
        // The empty onError means failures of the user update are swallowed with no effect on
        // state.
        launchSafely(onError = {}, action = {
            updateUserUseCase(Unit)
        })
    }

    /**
     * placeholder is a drawable resource id chosen in photoFlow; url is null when there is no
     * current user.
     */
    data class Photo(
        val url: String?,
        @DrawableRes val placeholder: Int
    )
}
