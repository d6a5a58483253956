package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.valrovio.chat.to.flirt.R
import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

// Emits the online badge icon, or 0 when the user is missing or offline.
internal class OnlineStatusIconCollector(val collector: FlowCollector<Int>) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        collector.emit(
            if (value?.profileInfo?.isOnline == true) {
                R.drawable.ic_online
            } else {
                0
            }
        )
    }
}
