/*
 * Turns each profile into an about-me counter like "120/500", the text length over a fixed 500; a
 * null profile, info or text yields "0/500".
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import app.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

class AboutMeLengthCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        downstream.emit("${value?.profileInfo?.aboutMe?.length ?: 0}/500")
    }
}
