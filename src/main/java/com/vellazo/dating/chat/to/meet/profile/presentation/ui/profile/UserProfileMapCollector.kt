/*
 * Converts each upstream UserProfile into a ProfileViewModel.Photo by calling model.createPhoto
 * with the fixed arguments 0 and false, then forwards it.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class UserProfileMapCollector<T>(
    private val collector: FlowCollector<ProfileViewModel.Photo>,
    private val model: ProfileViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val photo = model.createPhoto(value as UserProfile, 0, false)
        collector.emit(photo)
    }
}
