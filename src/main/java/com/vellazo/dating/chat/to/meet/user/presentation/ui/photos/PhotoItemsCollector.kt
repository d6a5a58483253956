/*
 * Turns each emitted array of photo strings into a list of photo items. Each item pairs the string
 * combined with the user id and a click action for that string.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos

import kotlinx.coroutines.flow.FlowCollector
import photo.PhotoItem
import app.profile4.ProfileTextProvider

class PhotoItemsCollector(
    private val collector: FlowCollector<List<PhotoItem>>,
    private val imageManager: ProfileTextProvider,
    private val userId: String,
    private val viewModel: PhotosViewModel,
    private val publicId: String
) : FlowCollector<Array<String>> {
    override suspend fun emit(value: Array<String>) {
        // The list keeps the array's order and size, so an empty array emits an empty list.
        collector.emit(value.map {
            PhotoItem(
                imageManager.combine(userId, it),
                PhotoClickAction(viewModel, publicId, it)
            )
        })
    }
}
