/*
 * Maps each profile from the state flow to true when there is no profile or its photo list is
 * empty, emitting once per collected value.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class PhotosEmptyMapFlow(private val flow: MutableStateFlow<UserProfile?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A null profile counts as having no photos.
        flow.collect { profile -> collector.emit(profile == null || profile.photos.isEmpty()) }
    }
}
