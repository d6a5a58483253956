/*
 * Backs a profile-editing screen: it loads the user's profile into a single state flow and derives
 * every displayed field from it, including six photo-slot URLs. Clicks, uploads and camera
 * requests become one-off UserEditAction events sent through a buffered channel for the screen to
 * act on. Uploads and reloads share one loading flag, and a camera capture keeps its temporary URI
 * in cameraUri until onPictureTaken reads it.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import android.content.res.Resources
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.profile4.ProfileTextProvider
import app.model.UserProfile
import click.ToPhotoAlbumDirections
import navigation2.ToEditPhotoAlbumDirections

import com.vellazo.dating.chat.to.meet.common.AppPreferences
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.base.launchSafely
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import com.vellazo.dating.chat.to.meet.user.domain.usecase.GetUserProfileUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase
import usecase.TempImageFileUseCase
import usernavigation.UserNavigationManager

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class EditUserViewModel(
    resources: Resources,
    showChildDialog: Boolean,
    private val imageManager: ProfileTextProvider,
    private val userNavigationManager: UserNavigationManager,
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val uploadImagesUseCase: UploadImagesUseCase,
    settingStore: AppPreferences,
    private val createTempUriUseCase: TempImageFileUseCase,
) : BaseViewModel() {

    /**
     * Non-suspending callers use trySend, and the buffer keeps events sent before anyone collects,
     * such as the one from init; receiveAsFlow hands each event to only one collector.
     */
    val actionChannel = Channel<UserEditAction>(Channel.BUFFERED)
    val actions = actionChannel.receiveAsFlow()
    /**
     * Null until refresh assigns a loaded profile; every derived flow maps null to null, or to 0
     * for photoCount.
     */
    val state = MutableStateFlow<UserProfile?>(null)
    /**
     * Starts true, so isAddVisible is false until a load or upload clears the flag.
     */
    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()
    val isAddVisible = loading.map { !it }

    // One flow per photo slot of the grid
    val photoUrl0 = state.map { getPhotoUrlAt(it, 0) }
    val photoUrl1 = state.map { getPhotoUrlAt(it, 1) }
    val photoUrl2 = state.map { getPhotoUrlAt(it, 2) }
    val photoUrl3 = state.map { getPhotoUrlAt(it, 3) }
    val photoUrl4 = state.map { getPhotoUrlAt(it, 4) }
    val photoUrl5 = state.map { getPhotoUrlAt(it, 5) }

    val bio = state.map { it?.profileInfo?.aboutMe }
    val gender = state.map { it?.profileInfo?.gender }
    val photoCount = state.map { it?.photos?.size ?: 0 }
    /**
     * Only seven or more photos exceed the six slots, indices 0 to 5.
     */
    val hasMorePhotos = photoCount.map { it > 6 }

    /**
     * The return inside let exits the whole function, so a missing path gives null rather than a
     * combined URL. For example, with three photos, index 4 returns null.
     */
    fun getPhotoUrlAt(profile: UserProfile?, index: Int): String? {
        return profile?.let { user ->
            val photoPath = user.photos.getOrNull(index) ?: return null
            imageManager.combine(user.profileInfo.userId, photoPath)
        }
    }

    /**
     * Does nothing before a profile is loaded. An empty slot asks for the child dialog instead of
     * opening a photo.
     */
    fun onPositionClick(index: Int) {
        val profile = state.value ?: return
        val photo = profile.profileInfo
        val photos = profile.photos
        val path = photos.getOrNull(index)
        if (path == null) {
            actionChannel.trySend(UserEditAction.ShowChildDialog)
            return
        }
        // The last slot opens the whole album when there are more photos than slots
        if (index == 5 && photos.size > 6) {
            val direction = ToPhotoAlbumDirections(
                photo.userId,
                photo.publicId,
                photos.toTypedArray(),
            )
            actionChannel.trySend(UserEditAction.ShowFullScreen(direction))
        } else {
            actionChannel.trySend(UserEditAction.ShowFullScreen(ToEditPhotoAlbumDirections(photo.publicId, path)))
        }
    }

    /**
     * An empty selection is ignored. Otherwise the upload finishes before refresh reloads the
     * profile, so the new photos show up. Both trailing callbacks clear the loading flag.
     */
    fun onImageSelected(images: List<Uri>) {
        if (images.isEmpty()) return
        launchSafely(
            this,
            { _loading.value = true },
            {
                uploadImagesUseCase(images)
                refresh()
            },
            { _loading.value = false },
            { _loading.value = false },
        )
    }

    fun openDataPage(type: UserDataPageType) {
        val directions = userNavigationManager.userDataPageDirections(type)
        actionChannel.trySend(UserEditAction.ShowScreen(directions))
    }

    /**
     * Replaces the whole state, which re-emits every derived field; the loading flag is set before
     * the fetch and cleared by either trailing callback.
     */
    fun refresh() {
        launchSafely(
            this,
            { _loading.value = true },
            { state.value = getUserProfileUseCase(Unit) },
            { _loading.value = false },
            { _loading.value = false },
        )
    }

    /**
     * If no temporary URI is created, nothing is sent. The URI is stored before the request goes
     * out so that onPictureTaken can find it, and send suspends when the buffer is full rather
     * than dropping the event.
     */
    fun onCameraClicked() = viewModelScope.launch {
        val params = TempImageFileUseCase.Param()
        val uri = createTempUriUseCase(params) ?: return@launch
        cameraUri = uri
        actionChannel.send(UserEditAction.TakePictureFromCamera(uri))
    }

    /**
     * Comes from stored preferences, not from state, so these fields can differ from the loaded
     * profile.
     */
    val currentUser = settingStore.observeCurrentUser()

    val userName = state.map { it?.profileInfo?.userName }

    val userAge = state.map { it?.profileInfo?.age }

    /**
     * Joins the localized titles with joinToString's default ", " separator.
     */
    val lookingFor = state.map { profile ->
        profile?.lookingFor?.joinToString { resources.getString(it.meLookingForTitle) }
    }

    val currentUserGender = currentUser.map { it?.userEditData?.gender }

    // The looking-for age range as "min-max", from the stored user's edit data.
    val lookingAge = AgeRangeTextFlow(currentUser)

    val location = state.map { it?.profileInfo?.countryName }

    val bodyType = state.map { it?.profileInfo?.bodyType }

    val sexuality = state.map { it?.profileInfo?.sexuality }

    val relationshipStatus = state.map { it?.profileInfo?.relationshipStatus }

    /**
     * A taken picture is uploaded like a picked one; a cancelled or failed capture uploads nothing.
     */
    fun onPictureTaken(success: Boolean) {
        val uri = cameraUri
        if (success && uri != null) onImageSelected(listOf(uri))
    }

    /**
     * Each camera request overwrites this, and onPictureTaken reads the latest value.
     */
    var cameraUri: Uri? = null

    /**
     * Initializers run in declaration order, so actionChannel already exists here; the queued
     * event waits in the buffer until it is collected.
     */
    init {
        if (showChildDialog) {
            actionChannel.trySend(UserEditAction.ShowChildDialog)
        }
    }

    /**
     * Holds every constructor argument so that each create call builds a fresh view model from
     * them.
     */
    class Factory(
        private val resources: Resources,
        private val showChildDialog: Boolean,
        private val imageManager: ProfileTextProvider,
        private val userNavigationManager: UserNavigationManager,
        private val getUserProfileUseCase: GetUserProfileUseCase,
        private val uploadImagesUseCase: UploadImagesUseCase,
        private val settingStore: AppPreferences,
        private val createTempUriUseCase: TempImageFileUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds an EditUserViewModel, so the cast holds only when
         * that class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EditUserViewModel(
                resources,
                showChildDialog,
                imageManager,
                userNavigationManager,
                getUserProfileUseCase,
                uploadImagesUseCase,
                settingStore,
                createTempUriUseCase,
            ) as T
        }

        /**
         * Receives only the two per-screen values, so an implementation must supply the other six
         * dependencies itself.
         */
        interface Creator {
            fun create(resources: Resources, showChildDialog: Boolean): Factory
        }
    }
}
