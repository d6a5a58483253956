package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import app.profile4.ProfileTextProvider

/**
 * View model of the photos screen.
 * Exposes the photo items and the navigation events of the screen.
 */
class PhotosViewModel(
    userId: String,
    publicId: String,
    photos: Array<String>,
    imageManager: ProfileTextProvider
) : BaseViewModel() {
    /**
     * Events wait in the default-size buffer until collected; receiveAsFlow gives each event to
     * one collector only.
     */
    val eventChannel = Channel<PhotosEvent>(Channel.BUFFERED)
    val events: Flow<PhotosEvent> = eventChannel.receiveAsFlow()

    val photoItems: PhotoItemsFlow

    init {
        // A single array is emitted, so each collection maps the photos again and yields one list.
        photoItems = PhotoItemsFlow(
            flowOf(photos), imageManager, userId, this, publicId
        )
    }

    /**
     * A photo view model factory
     */
    class Factory(
        private val userId: String,
        private val publicId: String,
        private val photos: Array<String>,
        private val imageManager: ProfileTextProvider
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked; this always builds a PhotosViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = PhotosViewModel(
            userId, publicId, photos, imageManager
        ) as T
        /**
         * Creates a factory for the given user, public id and photos.
         */
        interface Creator {
            /**
             * imageManager is not a parameter here, so the implementation must supply it.
             */
            fun create(
                userId: String,
                publicId: String,
                photos: Array<String>
            ): Factory
        }
    }
}
