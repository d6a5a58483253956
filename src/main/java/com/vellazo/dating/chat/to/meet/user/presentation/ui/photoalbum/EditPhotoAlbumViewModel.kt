/*
 * Loads a user's profile by public id into a state flow and turns its photo ids into album items
 * and a "current/total" counter. Each action (uploading images, making a photo the avatar,
 * deleting the current photo) runs in its own coroutine, calls its use case and then reloads the
 * profile through refresh, so every derived flow follows the new state. Screen commands go through
 * a buffered channel read as eventFlow.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.usecase.DeletePhotoUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.SetAvatarUseCase
import com.vellazo.dating.chat.to.meet.user.domain.usecase.UploadImagesUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.model.UserProfile
import app.user.photo.PhotoItem
import usecase.GetProfileUseCase

class EditPhotoAlbumViewModel(
    private val publicId: String,
    selectedPhoto: String?,
    private val getProfileUseCase: GetProfileUseCase,
    private val uploadImagesUseCase: UploadImagesUseCase,
    private val setAvatarUseCase: SetAvatarUseCase,
    private val deletePhotoUseCase: DeletePhotoUseCase,
) : BaseViewModel() {

    /**
     * receiveAsFlow hands each event to one collector only.
     */
    val events = Channel<PhotoAlbumEvent>(Channel.BUFFERED)

    val eventFlow: Flow<PhotoAlbumEvent> = events.receiveAsFlow()

    val state = MutableStateFlow<UserProfile?>(null)

    /**
     * A null state or a profile without a photo list emits nothing, so collectors keep the
     * previous list.
     */
    val photoItems: Flow<List<PhotoItem>> = state
        .mapNotNull { state ->
            state?.photos?.map { photoId ->
                PhotoItem(
                    userId = state.profileInfo.userId,
                    photoId = photoId,
                    isMain = state.profileInfo.photoId == photoId,
                    onDoMainClicked = {
                        launch {
                            setAvatarUseCase(SetAvatarUseCase.Param(photoId))
                            this@EditPhotoAlbumViewModel.selectedPhoto = photoId
                            refresh()
                        }
                    },
                    onAddClicked = {
                        events.trySend(PhotoAlbumEvent.ShowPhotoPicker)
                    }
                )
            }
        }

    fun onImageSelected(list: List<Uri>) {
        launch {
            uploadImagesUseCase(list)
            // The index is looked up in the profile loaded before the upload, because refresh only
            // runs after this line.
            selectedPhoto = state.value?.photos?.getOrNull(currentIndex.value)
            refresh()
        }
    }

    fun deletePhoto() {
        launch {
            val profile = state.value
            // Counted before the delete: with exactly one photo the album becomes empty, so the
            // screen is left instead of reloaded.
            val isLast = (profile?.photos?.size ?: 0) == 1
            // If there is no profile or the index is past the end of the list, the coroutine ends
            // without deleting anything.
            val photoId = profile?.photos?.getOrNull(currentIndex.value) ?: return@launch
            deletePhotoUseCase(DeletePhotoUseCase.Param(photoId))
            if (isLast) {
                events.trySend(PhotoAlbumEvent.NavigateBack)
            } else {
                refresh()
            }
        }
    }

    /** индекс выбранного фото */
    val currentIndex = MutableStateFlow(0)

    /**
     * Relies on currentIndex being initialized above. flatMapLatest restarts the index mapping for
     * each new profile, so index 0 with 3 photos gives "1/3", and a null profile gives "1/0".
     */
    val photoCountText: Flow<String> =
        state.flatMapLatest { profile ->
        currentIndex.map { i -> "${i + 1}/${profile?.photos?.size ?: 0}" }
    }

    var selectedPhoto: String? = selectedPhoto


    fun refresh() {
        // Replacing the whole state re-emits photoItems and photoCountText.
        launch { state.value = getProfileUseCase(GetProfileUseCase.Param(publicId)) }
    }


    class Factory(
        private val publicId: String,
        private val selectedPhoto: String?,
        private val getProfileUseCase: GetProfileUseCase,
        private val uploadImagesUseCase: UploadImagesUseCase,
        private val setAvatarUseCase: SetAvatarUseCase,
        private val deletePhotoUseCase: DeletePhotoUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * modelClass is not checked, so whatever type is requested receives this view model.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EditPhotoAlbumViewModel(
                publicId = publicId,
                selectedPhoto = selectedPhoto,
                getProfileUseCase = getProfileUseCase,
                uploadImagesUseCase = uploadImagesUseCase,
                setAvatarUseCase = setAvatarUseCase,
                deletePhotoUseCase = deletePhotoUseCase,
            ) as T

        /**
         * Callers supply only the per-screen arguments; the implementer provides the use cases.
         */
        interface Creator {
            fun create(
                publicId: String,
                selectedPhoto: String?,
            ): Factory
        }
    }
}
