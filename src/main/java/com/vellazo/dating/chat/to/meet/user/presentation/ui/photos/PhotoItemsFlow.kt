/*
 * Wraps a flow of photo-string arrays as a flow of photo-item lists. It collects the source
 * through a PhotoItemsCollector.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import photo.PhotoItem
import app.profile4.ProfileTextProvider

class PhotoItemsFlow(
    private val flow: Flow<Array<String>>,
    private val imageManager: ProfileTextProvider,
    private val userId: String,
    private val viewModel: PhotosViewModel,
    private val publicId: String
) : Flow<List<PhotoItem>> {
    override suspend fun collect(collector: FlowCollector<List<PhotoItem>>) {
        // Nothing runs until collect is called. Each new collector collects the source again.
        flow.collect(
            PhotoItemsCollector(collector,
                imageManager,
                userId, viewModel,
                publicId)
        )
    }
}
