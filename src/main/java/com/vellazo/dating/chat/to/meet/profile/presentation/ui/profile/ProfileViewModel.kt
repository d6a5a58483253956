/*
 * Drives a profile screen for one user. It keeps the loaded profile in a single StateFlow and
 * derives every visible value from it: photos, lock state, reaction icons, button sets, the video
 * strip and share text. Clicks turn into use-case calls whose outcome goes to the screen as
 * ProfileEffect values on one buffered channel. Some values are fixed by the constructor's
 * buttonMode and hasChat. Others also follow the signed-in user from AppPreferences, such as
 * unlocked photos, unlocked videos and the placeholder image.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import ads.AdReactionMediator
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.Gender
import com.vellazo.dating.chat.to.meet.entity.PaidActionType
import com.vellazo.dating.chat.to.meet.entity.ProfileButtonMode
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.IsMatchProfileUseCase
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.LikeUseCase
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.MarkVisitedProfileUseCase
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.SetHotUseCase
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UnlockPhotoProfileUseCase
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UploadImagesUseCase
import model.ListItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import app.profile4.MediaUrlResolver
import app.profile4.ProfileTextProvider
import app.core2.UserRepository
import uistate.GetMoneyInfoUseCase
import app.navigation6.AppNavigator
import app.di8.OfferActions
import app.model.UserProfile
import profile.StoreNavigator
import app.ui2.AppScopes
import navigation4.ProviderRequest
import navigation4.UserArgs
import mapping.UriMapper
import app.logging.ErrorReporter
import usecase.GetProfileUseCase
import app.navigation3.MediaAction
import app.ui2.toErrorMessage
import androidx.annotation.StringRes
import com.google.android.gms.internal.play_billing.o
import timber.log.Timber
import app.injection.MoneyUseCase
import app.injection.ProfileChangesDefaultUseCase
import app.chat.provider.ProfileChangesUseCase
import app.injection.TempImageFileUseCase

/**
 * Holds one profile screen's state; the ProfileViewModelFactory below builds it, passing the
 * constructor arguments by position.
 */
@Suppress("TooManyFunctions", "LongParameterList", "LongMethod", "UnusedParameter")
class ProfileViewModel(
    val publicId: String,
    val buttonMode: ProfileButtonMode,
    val resultRequestKey: String?,
    val resultKey: String?,
    private val hasChat: Boolean,
    resources: Resources,
    val getUserProfileUseCase: GetProfileUseCase,
    private val likeUseCase: LikeUseCase,
    val profileNavigationManager: StoreNavigator,
    val setHotUseCase: SetHotUseCase,
    val getProfileChangesUseCase: ProfileChangesDefaultUseCase,
    private val settingStore: AppPreferences,
    imageManager: ProfileTextProvider,
    private val adReactionMediator: AdReactionMediator,
    moneyManager: UserRepository,
    val analytics: ErrorReporter,
    private val isMatchProfileUseCase: IsMatchProfileUseCase,
    val unlockPhotoProfileUseCase: UnlockPhotoProfileUseCase,
    val createTempUriUseCase: TempImageFileUseCase,
    private val uploadImagesUseCase: UploadImagesUseCase,
    getProfileChangesAsFlowUseCase: ProfileChangesUseCase,
    val specialOffers: OfferActions,
    val markVisitedProfileUseCase: MarkVisitedProfileUseCase,
    private val videoManager: MediaUrlResolver,
    val unlockVideoProfileUseCase: MoneyUseCase,
    private val navigationManager: AppNavigator,
    getMoneyInfoUseCase: GetMoneyInfoUseCase,
    val watchVideoDialogScreenProvider: UriMapper<ProviderRequest>,
    private val matchScreenProvider: UriMapper<UserArgs>
) : BaseViewModel() {

    /**
     * One photo slot: the owner's userId, the photo id at that slot (null when the slot is empty)
     * and whether the lock overlay applies.
     */
    data class Photo(
        val userID: String,
        val photoId: String?,
        val isBlocked: Boolean
    )

    /**
     * trySend never suspends; if the buffer is full, the effect is dropped rather than queued.
     */
    val events = Channel<ProfileEffect>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each effect to only one collector, so one-shot effects are not replayed
     * after a configuration change.
     */
    val effects = events.receiveAsFlow()

    /**
     * Null until the profile has loaded; each derived flow treats null as "still loading".
     */
    val mutableProfileState: MutableStateFlow<UserProfile?> = MutableStateFlow(null)
    val profileState: StateFlow<UserProfile?> = mutableProfileState.asStateFlow()

    /**
     * Recomputed whenever the current user, the profile or the profile-changes stream emits; the
     * third value only acts as a trigger.
     */
    val isPhotoBlocked: Flow<Boolean> = combine(
        settingStore.observeCurrentUser(),
        profileState,
        getProfileChangesAsFlowUseCase(Unit)
    ) { user, profile, _ ->
        val unlockedIds = user?.profile?.frontendData?.unlockPhotoProfiles
        /**
         * Blocked unless the user's unlock list holds this profile's publicId. A list ["a"] with
         * publicId "a" gives false; a null list, user or profile gives true.
         */
        unlockedIds?.contains(profile?.profileInfo?.publicId) != true
    }

    /**
     * Placeholder drawable picked by the signed-in user's gender; every value other than FEMALE,
     * null included, gets the male image.
     */
    val userPlaceholder: Flow<Int> = settingStore.observeCurrentUser()
        .mapLatest { user ->
            if (user?.profile?.gender == Gender.FEMALE) {
                R.drawable.ic_placeholder_female
            } else {
                R.drawable.ic_placeholder_male
            }
        }

    /**
     * The signed-in user's own photo, never locked; userID falls back to an empty string.
     */
    val firstPhotoMap = settingStore.observeCurrentUser()
        .map { user ->
            Photo(
                userID = user?.profile?.userId.orEmpty(),
                photoId = user?.profile?.photoId,
                isBlocked = false
            )
        }

    /**
     * Uses the loaded profile's photo at index 0, while secondPhoto uses index 1.
     */
    val secondPhotoMap = profileState
        .map { profileUi ->
            Photo(
                userID = profileUi?.profileInfo?.userId.orEmpty(),
                photoId = profileUi?.photos?.firstOrNull(),
                isBlocked = false
            )
        }

    /**
     * Photo at index 1 of the profile's list, with its lock state following isPhotoBlocked.
     */
    val secondPhoto: Flow<Photo> = combine(profileState, isPhotoBlocked) { profileState, isBlocked ->
        createPhoto(profileState, 1, isBlocked)
    }

    /**
     * True only when the profile has at least two photos.
     */
    val secondPhotoMapped = secondPhoto.map { it.photoId != null }

    /**
     * The lock block over the second photo appears only when that photo exists and the profile is
     * still locked.
     */
    val isSecondPhotoBlockVisible = combine(
        secondPhotoMapped,
        isPhotoBlocked
    ) { showSecondPhoto, isPhotoBlocked ->
        return@combine showSecondPhoto && isPhotoBlocked
    }

    /**
     * The cost is read once when the ViewModel is built, and the StateFlow keeps that single
     * value.
     */
    val unblockPrice = MutableStateFlow(
        moneyManager.getPaidActionCost(PaidActionType.UNBLOCK_PHOTO)
    ).asStateFlow()

    /**
     * Index 2, the same slot as thirdPhoto, used for the layout in which the third photo stands
     * alone.
     */
    val thirdSinglePhoto: Flow<Photo> = combine(profileState, isPhotoBlocked) { profileState, isBlocked ->
        createPhoto(profileState, 2, isBlocked)
    }

    // The third photo is shown on its own when there is no fourth one.
    val isThirdSingleVisible: Flow<Boolean> = thirdSinglePhoto.flatMapLatest { third ->
        fourthPhoto.map { fourth ->
            third.photoId != null && fourth.photoId == null
        }
    }

    /**
     * Index 2 again, feeding the footer layout that pairs the third and fourth photos.
     */
    val thirdPhoto: Flow<Photo> = combine(profileState, isPhotoBlocked) { profileState, isBlocked ->
        createPhoto(profileState, 2, isBlocked)
    }

    /**
     * Index 3; getOrNull gives a null photoId when the profile has fewer than four photos.
     */
    val fourthPhoto: Flow<Photo> = combine(profileState, isPhotoBlocked) { profileState, isBlocked ->
        createPhoto(profileState, 3, isBlocked)
    }

    /**
     * With three photos, fourth.photoId is null, so this is false and isThirdSingleVisible is
     * true. With four or more, the reverse holds. The lambda reads fourthPhoto only when
     * collected, after construction.
     */
    val isFooterPhotoVisible: Flow<Boolean> = thirdPhoto.flatMapLatest { third ->
        fourthPhoto.map { fourth ->
            third.photoId != null && fourth.photoId != null
        }
    }

    /**
     * Share title built from the name_age string with the profile's name and age; null while
     * loading.
     */
    val shareMapped = profileState.map { profile ->
        profile?.profileInfo?.let {
            resources.getString(R.string.name_age, it.userName, it.age)
        }
    }

    /**
     * First photo id of the profile, or null when it has no photos or has not loaded.
     */
    val shareState = profileState.map { profile ->
        profile?.photos?.firstOrNull()
    }

    /**
     * Turns a missing photo into an empty string.
     */
    val shareLabel = shareState.map { photo ->
        photo.orEmpty()
    }

    /**
     * Null while loading, false under 18, true at 18 or above.
     */
    val shareVisible = profileState.map { profile ->
        profile?.profileInfo?.let { it.age >= 18 }
    }

    /**
     * flatMapLatest cancels the flow built for the previous profile whenever a new profile value
     * arrives.
     */
    val reactionType: Flow<ReactionType> =
        profileState.flatMapLatest { profile ->
            if (profile != null) {
                // The helper receives this ViewModel, the loaded profile and the FlowCollector,
                // and decides what gets emitted.
                flow { ProfileViewModelReactionType11(this@ProfileViewModel, profile)(this) }
            } else {
                // Without a profile nothing is emitted, so the icon flows below stay silent until
                // loading ends.
                emptyFlow()
            }
        }

    /**
     * Null while loading; otherwise the accent heart when the profile is liked.
     */
    @DrawableRes
    val reactionIcon = profileState.map { profile ->
        profile?.let {
            if (profile.profileInfo.isLiked) {
                R.drawable.ic_icon_heart_accent_18dp
            } else {
                R.drawable.ic_icon_heart_18dp
            }
        }
    }

    /**
     * Accent heart only for LIKE, the plain heart for every other reaction type.
     */
    @DrawableRes
    val reactionLabel = reactionType.map { type ->
        if (type == ReactionType.LIKE) {
            R.drawable.ic_icon_heart_accent_18dp
        } else {
            R.drawable.ic_icon_heart_18dp
        }
    }

    /**
     * Accent cross only for DISLIKE.
     */
    @DrawableRes
    val reactionColor = reactionType.map { type ->
        if (type == ReactionType.DISLIKE) {
            R.drawable.ic_icon_cross_accent_10dp
        } else {
            R.drawable.ic_icon_cross_10dp
        }
    }

    /**
     * Open-lock icon when the profile's photos are unlocked, closed lock otherwise; null while
     * loading.
     */
    @DrawableRes
    val photoBlockIcon = mutableProfileState.map { profile ->
        profile?.let {
            if (it.profileInfo.profilePhotoUnlocked) {
                R.drawable.ic_icon_lock_open_button
            } else {
                R.drawable.ic_icon_lock_button
            }
        }
    }

    /**
     * Chooses the lock icon from the reaction type, not from the unlock state.
     */
    @DrawableRes
    val photoBlockLabel = reactionType.map { type ->
        if (type == ReactionType.LIKE) {
            R.drawable.ic_icon_lock_open_button
        } else {
            R.drawable.ic_icon_lock_button
        }
    }

    /**
     * Closed lock only for DISLIKE, open lock for every other reaction type.
     */
    @DrawableRes
    val photoBlockColor = reactionType.map { type ->
        if (type == ReactionType.DISLIKE) {
            R.drawable.ic_icon_lock_button
        } else {
            R.drawable.ic_icon_lock_open_button
        }
    }

    /**
     * Yields a drawable rather than a Boolean: closed lock with two or more photos, open lock with
     * one or none, null while loading.
     */
    @DrawableRes
    val photoBlockVisible = mutableProfileState.map { profile ->
        profile?.let {
            if (it.photos.size > 1) {
                R.drawable.ic_icon_lock_button
            } else {
                R.drawable.ic_icon_lock_open_button
            }
        }
    }

    /**
     * Same choice as photoBlockIcon, except a missing profile gives the closed lock instead of
     * null.
     */
    @DrawableRes
    val photoBlockEnabled = mutableProfileState.map { profile ->
        if (profile?.profileInfo?.profilePhotoUnlocked == true) {
            R.drawable.ic_icon_lock_open_button
        } else {
            R.drawable.ic_icon_lock_button
        }
    }

    /**
     * Fixed for the screen's lifetime, since buttonMode never changes.
     */
    val isFreeButtonsVisible = flowOf(buttonMode == ProfileButtonMode.SEARCH)

    /**
     * The hot and default button rows also wait for a loaded profile, so neither shows during
     * loading.
     */
    val isHotButtonsVisible = profileState.mapLatest {
        buttonMode == ProfileButtonMode.HOT && it != null
    }

    val isDefaultButtonsVisible = profileState.mapLatest {
        buttonMode == ProfileButtonMode.DEFAULT && it != null
    }

    /**
     * Constant StateFlow, so the current value can be read without collecting.
     */
    val isPreview = MutableStateFlow(buttonMode == ProfileButtonMode.PREVIEW).asStateFlow()

    /**
     * Maps the signed-in user's profile through ProfileTextProvider; null when nobody is signed
     * in.
     */
    val userAvatar = settingStore.observeCurrentUser()
        .map { user ->
            user?.let { imageManager.describeProfile(it.profile) }
        }

    /**
     * Starts as null inside viewModelScope; the flows below drop that null.
     */
    val moneyInfo = getMoneyInfoUseCase()
        .toStateFlow(viewModelScope, null)

    /**
     * Emits only after the first real money info arrives.
     */
    val moneyInfoMapped = moneyInfo.filterNotNull().map { info ->
        info.balance
    }

    /**
     * The signed-in user's frontendData, null when there is no user or no profile; the four flows
     * below read it.
     */
    private val userInfoFlow = settingStore.observeCurrentUser()
        .map { user ->
            user?.profile?.frontendData
        }

    /**
     * Ids of videos the user has unlocked, empty when unknown.
     */
    val userMapped = userInfoFlow.map {
        it?.unlockVideoIds.orEmpty()
    }

    /**
     * Count of unlocked videos; 0 when frontendData is missing.
     */
    val userMappedAlt = userInfoFlow.map {
        it?.unlockVideoIds?.size ?: 0
    }

    /**
     * userMappedThird and userMappedFourth are always opposites.
     */
    val userMappedThird = userInfoFlow.map { frontendData ->
        frontendData != null
    }

    val userMappedFourth = userInfoFlow.map { frontendData ->
        frontendData == null
    }

    /**
     * Builds the list under the profile header again each time the profile or the signed-in user
     * changes. With 2 videos and 3 photos it yields [video header, strip of 2 thumbnails, photo
     * header]. With no videos and one photo it is empty.
     */
    val sharedContentItems = combine(
        mutableProfileState,
        settingStore.observeCurrentUser()
    ) { profileUi, user ->
        val items = ArrayList<ListItem>()

        // A profile that has not loaded contributes no video section.
        if (profileUi != null) {
            val medias = profileUi.medias
            if (medias.isNotEmpty()) {
                val resourceId = R.drawable.ic_video
                val text = R.string.video_format

                // The header text is formatted with the video count as its only argument.
                val headerTextItem = ListItem.TextItem(
                    text,
                    R.style.TextStyleBold16,
                    resourceId,
                    listOf(medias.size)
                )
                items.add(headerTextItem)

                // Sized to the media count, since every media gets exactly one thumbnail.
                val thumbnailItems = ArrayList<ListItem.ThumbnailItem>(medias.size)
                for (media in medias) {
                    val videoUrl = videoManager.resolveMediaUrl(profileUi.profileInfo.userId, media)
                    val thumbnailId = videoUrl
                    // A video is locked unless its media.info is in the user's unlock list; a
                    // missing list counts as locked.
                    val isUnlockedAlready = user?.profile?.frontendData?.unlockVideoIds
                        ?.contains(media.info) ?: false
                    val isBlocked = !isUnlockedAlready
                    // A click opens the video screen; the second action unlocks the video.
                    val clickAction = {
                        events.trySend(
                            ProfileEffect.ShowFullScreen(
                                MediaAction(
                                    profileUi.profileInfo.publicId,
                                    media.info,
                                    modeValue("search_UserProfile", "brivofen_UserProfile", "userprofile")
                                )
                            )
                        )
                        Unit
                    }
                    // Each thumbnail's lambdas capture the profile and media from this emission,
                    // so they act on the data current when the list was built.
                    val longClickAction = { unlockVideos(media.info) }
                    // The resolved video URL serves as the thumbnail's image id.
                    val thumbnailItem = ListItem.ThumbnailItem(
                        thumbnailId,
                        isBlocked,
                        clickAction,
                        longClickAction
                    )
                    thumbnailItems.add(thumbnailItem)
                }
                // All thumbnails go into one horizontal group after the video header.
                val itemsItem = ListItem.ItemsItem(thumbnailItems)
                items.add(itemsItem)
            }
        }

        val profileUi2 = profileUi

        // The photo header appears only when there are photos beyond the first.
        if (profileUi2 != null && profileUi2.photos.size > 1) {
            val headerTextItem2 = ListItem.TextItem(
                R.string.photo,
                R.style.TextStyleBold16
            )
            items.add(headerTextItem2)
        }
        // The result goes to a StateFlow that starts empty, so the screen reads a list right away.
        items
    }.toStateFlow(
        viewModelScope,
        emptyList<ListItem>()
    )

    /**
     * Set before the camera opens, so onPictureTaken knows where the shot was written.
     */
    var lastUri: Uri? = null
    var lastPhotoId: String? = null

    // The video whose unlock failed, kept for the retry after the watch-video dialog.
    var pendingVideoId: String? = null

    // What the profile screen shows, read by ProfileFragment.
    val isSpecialOfferVisible = moneyInfo.filterNotNull().map { it.isSpecialOfferEnabled }
    /**
     * These flows emit null while loading, apart from the Boolean ones, which fall back to false.
     */
    val name = profileState.map { it?.profileInfo?.userName }
    val age = profileState.map { it?.profileInfo?.age?.toString() }
    val about = profileState.map { it?.profileInfo?.aboutMe }
    /**
     * Hidden for a null, empty or whitespace-only description.
     */
    val isAboutVisible = about.map { !it.isNullOrBlank() }
    val isLiked = profileState.map { it?.profileInfo?.isLiked == true }
    val isChatAvailable = flowOf(hasChat)
    val isOnline = profileState.map { it?.profileInfo?.isOnline == true }
    /**
     * The spinner stays on until the first non-null profile arrives.
     */
    val isLoading = profileState.map { it == null }
    val isComplainEnabled = profileState.map { it != null }
    // Nobody complains about their own profile.
    val isComplainVisible = NegatedMatchFlow(PublicIdMatchFlow(settingStore.observeCurrentUser(), this))
    /**
     * These wrapper flows each take profileState and map it for their row.
     */
    val isFullscreenVisible = HasInterestsFlow(profileState)
    val photosCount = ExtraPhotoCountFlow(profileState)
    val isInfoVisible = sharedContentItems.map { it.isNotEmpty() }

    /**
     * Order in init: an ad reaction (HOT mode only), then the visit record, then the result
     * listeners.
     */
    init {
        // Only HOT mode passes a key to the ad mediator; every other mode skips the call. Failures
        // are only logged.
        launchSafe(block = {
            val mode = when (buttonMode) {
                ProfileButtonMode.HOT -> "brivofen_OpenProfile_interstitial"
                else -> null
            }
            if (mode != null) adReactionMediator.onReaction(mode)
        }, onError = { Timber.e(it) })

        // Runs once per ViewModel, at creation.
        markProfileAsVisited()
        subscribeForScreenResult()
    }

    /**
     * Launched in AppScopes.ioScope rather than viewModelScope, so its lifetime follows that scope
     * and not this ViewModel. Errors are only logged.
     */
    private fun markProfileAsVisited() {
        AppScopes.ioScope.launchSafe(block = {
            markProfileAsVisited(this@ProfileViewModel)
        }, onError = { Timber.e(it) })
    }

    /**
     * Listens for the two watch-video dialog results; both listeners live as long as
     * viewModelScope.
     */
    private fun subscribeForScreenResult() {
        // Any result under the photo key retries the profile purchase, whatever its payload.
        navigationManager.subscribeForResult("REQUEST_KEY_WATCH_DIALOG_UNLOCK_PHOTO_PROFILE_VIEW_MODEL")
            .onEach {
                purchaseProfile()
            }
            .launchIn(viewModelScope)
        // The video key's payload should be the media id.
        navigationManager.subscribeForResult("REQUEST_KEY_WATCH_DIALOG_UNLOCK_VIDEO_PROFILE_VIEW_MODEL")
            .onEach {
                // A payload that is not a String becomes null, and unlockVideos ignores it.
                unlockVideos(it as? String)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Empty userId when there is no profile, null photoId when index is past the end. For example,
     * index 3 on a 3-photo list gives a null photoId.
     */
    fun createPhoto(profile: UserProfile?, index: Int, isBlocked: Boolean): Photo {
        val userId = profile?.profileInfo?.userId ?: ""
        // getOrNull keeps an out-of-range index from throwing.
        val photoId = profile?.photos?.getOrNull(index)
        return Photo(userId, photoId, isBlocked)
    }

    /**
     * Changes only the liked flag of the loaded profile, leaving every other field as it was.
     */
    private fun updateLikedState(newLiked: Boolean) {
        // Does nothing before the profile has loaded.
        val state = mutableProfileState.value ?: return
        // A new copy is needed for the StateFlow to emit; if isLiked already had that value, the
        // copy equals the old state and nothing is emitted.
        mutableProfileState.value = state.copy(
            profileInfo = state.profileInfo.copy(isLiked = newLiked)
        )
    }

    // The saved reaction is a like or not, so the loaded profile follows it (and the reaction
    // icons are looked up again).
    fun notifyHotChanged(isHot: Boolean) = updateLikedState(isHot)

    // Logs the failure and shows it with resId as the fallback text.
    private fun showError(error: Throwable, message: String, @StringRes resId: Int) {
        // Logged first, then sent to the screen as a message effect.
        Timber.e(error, message)
        // toErrorMessage turns the throwable into the message, with resId as the fallback text.
        events.trySend(ProfileEffect.ShowMessage(error.toErrorMessage(resId)))
    }

    /**
     * General fallback for errors reported by the screen itself.
     */
    fun onError(error: Throwable) = showError(error, "Profile screen error", R.string.something_went_wrong)

    /**
     * The analytics key depends on buttonMode; the back effect is sent in every case.
     */
    fun onBackClick() {
        analytics.o(modeValue("search_UserProfile_Back", "brivofen_UserProfile_Back", "userprofile_Back"))
        events.trySend(ProfileEffect.NavigateBack)
    }

    // Asks where the new photo comes from (camera or gallery).
    fun onAddPhotoClicked() {
        analytics.o("userprofile_Camera")
        events.trySend(ProfileEffect.ClearResult)
    }

    // The preview's edit button leads to the user's own profile screen.
    fun onEditClicked() {
        analytics.o("userprofile_EditButton")
        events.trySend(ProfileEffect.ShowScreen(profileNavigationManager.openHomeAction()))
    }

    // The complaint screen answers under REQUEST_KEY_COMPLAINT, which ProfileFragment listens to.
    fun onComplainClicked() {
        analytics.o(modeValue("search_UserProfile_Abuse", "brivofen_UserProfile_Abuse", "userprofile_Abuse"))
        // The analytics call runs even when the profile has not loaded; only the navigation is
        // skipped.
        val profile = profileState.value ?: return
        events.trySend(
            ProfileEffect.ShowScreen(
                profileNavigationManager.openEditAction(profile.profileInfo.publicId, "REQUEST_KEY_COMPLAINT")
            )
        )
    }

    /**
     * Picks one of three strings by buttonMode; PREVIEW and DEFAULT share the last. For example,
     * HOT with ("search_X", "brivofen_X", "userprofile_X") returns "brivofen_X".
     */
    fun modeValue(search: String, hot: String, default: String): String = when (buttonMode) {
        ProfileButtonMode.SEARCH -> search
        ProfileButtonMode.HOT -> hot
        ProfileButtonMode.PREVIEW,
        ProfileButtonMode.DEFAULT -> default
    }

    /**
     * The helper gets this ViewModel and does the loading; any failure shows could_not_load_data.
     */
    fun loadData() {
        launchSafe(block = {
            loadData(this@ProfileViewModel)
        }, onError = { showError(it, "Could not load profile", R.string.could_not_load_data) })
    }

    /**
     * Uploads the chosen images, then reloads the profile so the new photos appear.
     */
    fun onImageSelected(images: List<Uri>) {
        // An empty pick launches nothing.
        if (images.isEmpty()) return

        // If the upload throws, the reload is skipped. loadData starts its own coroutine, so its
        // errors show the load message, not the upload one.
        launchSafe(block = {
            uploadImagesUseCase(images)
            loadData()
        }, onError = { showError(it, "Could not upload photos", R.string.could_not_upload_photos) })
    }

    /** The camera's answer: it wrote to lastUri; a cancelled shot uploads nothing. */
    fun onPictureTaken(success: Boolean) {
        // Copied to a local first, so the null check and the use see the same value.
        val uri = lastUri
        if (success && uri != null) onImageSelected(listOf(uri))
        // Cleared on success, on cancel and on a missing URI alike, so a later shot cannot reuse
        // an old URI.
        lastUri = null
    }

    /**
     * Uses the constructor's publicId, so it works before the profile has loaded.
     */
    fun openChat() {
        analytics.o("search_UserProfile_StartChat")
        // The chat destination comes from StoreNavigator for this publicId.
        val action = profileNavigationManager.openChatAction(publicId)
        events.trySend(
            ProfileEffect.ShowFullScreen(navDirections = action)
        )
    }

    /**
     * Likes or unlikes through the use case, applies the result, and on a new like checks for a
     * match.
     */
    fun onLikeClicked() {
        analytics.o("search_UserProfile_Like")
        // The profile is read before launching, so the coroutine works on that snapshot even if
        // the state changes meanwhile.
        val profileUi = mutableProfileState.value ?: return
        launchSafe(block = {
            val profileInfo = profileUi.profileInfo
            val newLiked = likeUseCase(
                LikeUseCase.Param(
                    profileInfo.publicId,
                    profileInfo.userId,
                    profileInfo.isLiked
                )
            )
            updateLikedState(newLiked)
            if (!newLiked) {
                // An unlike ends here, and no match check is made.
                return@launchSafe
            }
            val isMatch = isMatchProfileUseCase(IsMatchProfileUseCase.Param(profileInfo.publicId))
            if (isMatch) {
                // A match opens the match screen through a deep link built from the profile's
                // publicId.
                events.trySend(
                    ProfileEffect.ShowFullScreen(
                        deepLink = matchScreenProvider.toUri(
                            UserArgs(profileInfo.publicId)
                        )
                    )
                )
            }

        }, onError = { showError(it, "Could not like", R.string.could_not_like) })
    }

    /**
     * Also called when the photo-unlock dialog returns a result.
     */
    fun purchaseProfile() {
        // Without a loaded profile there is nothing to purchase.
        val profileUi = profileState.value ?: return
        launchSafe(block = {
            ProfileViewModelPurchaseProfile1(this, profileUi)()
        }, onError = { showError(it, "Could not purchase profile", R.string.cant_unlock_profile) })
    }

    /**
     * The helper gets this ViewModel, the flag and the profile snapshot; errors reuse the
     * could_not_like text.
     */
    fun setHot(isHot: Boolean) {
        val profileUi = mutableProfileState.value ?: return
        launchSafe(block = {
            ProfileViewModelSetHot1(this, isHot, profileUi)()
        }, onError = { showError(it, "Could not set hot", R.string.could_not_like) })
    }

    /**
     * Opens the photo viewer at selectedIndex with all of the profile's photos and a
     * mode-dependent source key.
     */
    fun openPhotoAlbum(selectedIndex: Int) {
        val problemPhoto = mutableProfileState.value ?: return
        val profileInfo = problemPhoto.profileInfo
        val albumPhotos = problemPhoto.photos
        // A profile with no photos opens nothing.
        if (albumPhotos.isEmpty()) return
        // selectedIndex is forwarded as given; it is not checked here.
        val action = profileNavigationManager.openPhotoPickerAction(
            profileInfo.userId,
            albumPhotos.toTypedArray(),
            profileInfo.publicId,
            selectedIndex,
            modeValue(
                search = "search_UserProfile",
                hot = "brivofen_UserProfile",
                default = "userprofile"
            )
        )
        events.trySend(
            ProfileEffect.ShowFullScreen(
                navDirections = action
            )
        )
    }

    /**
     * Called from a thumbnail's long click and from the video dialog's result.
     */
    fun unlockVideos(mediaId: String?) {
        val problemPhoto = mutableProfileState.value ?: return
        val profileInfo = problemPhoto.profileInfo
        val publicId = profileInfo.publicId
        // The profile check comes first, so a valid id still does nothing before loading.
        if (mediaId.isNullOrEmpty()) return
        launchSafe(block = {
            unlockVideoProfileUseCase(MoneyUseCase.Param(publicId, mediaId))
        }, onError = { showError(it, "Could not purchase profile", R.string.cant_unlock_profile) })
    }

    /**
     * Holds every dependency and builds a ProfileViewModel on request.
     */
    class ProfileViewModelFactory(
        private val publicId: String,
        private val buttonMode: ProfileButtonMode,
        private val photoId: String?,
        private val photoUrl: String?,
        private val hasChat: Boolean,
        private val resources: Resources,
        private val getUserProfileUseCase: GetProfileUseCase,
        private val likeUseCase: LikeUseCase,
        private val profileNavigationManager: StoreNavigator,
        private val setHotUseCase: SetHotUseCase,
        private val getProfileChangesUseCase: ProfileChangesDefaultUseCase,
        private val settingStore: AppPreferences,
        private val imageManager: ProfileTextProvider,
        private val adReactionMediator: AdReactionMediator,
        private val moneyManager: UserRepository,
        private val analytics: ErrorReporter,
        private val isMatchProfileUseCase: IsMatchProfileUseCase,
        private val unlockPhotoProfileUseCase: UnlockPhotoProfileUseCase,
        private val createTempUriUseCase: TempImageFileUseCase,
        private val uploadImagesUseCase: UploadImagesUseCase,
        private val getProfileChangesAsFlowUseCase: ProfileChangesUseCase,
        private val specialOfferManager: OfferActions,
        private val markVisitedProfileUseCase: MarkVisitedProfileUseCase,
        private val videoManager: MediaUrlResolver,
        private val unlockVideoProfileUseCase: MoneyUseCase,
        private val navigationManager: AppNavigator,
        private val getMoneyInfoUseCase: GetMoneyInfoUseCase,
        val watchVideoDialogScreenProvider: UriMapper<ProviderRequest>,
        private val matchScreenProvider: UriMapper<UserArgs>
    ) : ViewModelProvider.Factory {

        // Builds a ProfileViewModel whatever modelClass asks for, then casts it to T.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ProfileViewModel(
                publicId,
                buttonMode,
                photoId,
                photoUrl,
                hasChat,
                resources,
                getUserProfileUseCase,
                likeUseCase,
                profileNavigationManager,
                setHotUseCase,
                getProfileChangesUseCase,
                settingStore,
                imageManager,
                adReactionMediator,
                moneyManager,
                analytics,
                isMatchProfileUseCase,
                unlockPhotoProfileUseCase,
                createTempUriUseCase,
                uploadImagesUseCase,
                getProfileChangesAsFlowUseCase,
                specialOfferManager,
                markVisitedProfileUseCase,
                videoManager,
                unlockVideoProfileUseCase,
                navigationManager,
                getMoneyInfoUseCase,
                watchVideoDialogScreenProvider,
                matchScreenProvider
            ) as T
        }

        // Takes only the six values that change per screen; whatever implements it supplies the
        // other dependencies.
        interface AssistedFactory {
            fun create(
                publicId: String,
                buttonMode: ProfileButtonMode,
                photoId: String?,
                photoUrl: String?,
                resources: Resources,
                hasChat: Boolean
            ): ProfileViewModelFactory
        }
    }
}
