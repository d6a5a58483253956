/*
 * Formats each profile as its name followed by its age.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

class NameAgeFlowCollector(private val collector: FlowCollector<String?>) :
    FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        // A null profile emits null; otherwise name and age are joined by a comma and a space, as
        // in "Name, 28".
        collector.emit(value?.run {
            "${profileInfo.userName}, ${profileInfo.age}"
        })
    }
}
