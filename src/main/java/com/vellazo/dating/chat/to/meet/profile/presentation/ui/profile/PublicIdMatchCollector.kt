package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector

/** Emits whether the emitted user's profile public id equals the viewed profile's public id. */
class PublicIdMatchCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val model: ProfileViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null user gives a null id, which matches only when the viewed public id is also null.
        val user = value as User?
        val currentPublicId = user?.profile?.publicId
        val matches = (currentPublicId == model.publicId)
        collector.emit(matches)
    }
}
