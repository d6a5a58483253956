/*
 * Picks a chat icon for each profile value: the chat drawable when profileInfo.hasChat is true,
 * otherwise the begin-chat drawable.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import app.model.UserProfile
import com.valrovio.chat.to.flirt.R
import kotlinx.coroutines.flow.FlowCollector

class ProfileViewModelSpecialMap12Collector(
    private val collector: FlowCollector<Int>,
) : FlowCollector<UserProfile?> {
    override suspend fun emit(value: UserProfile?) {
        collector.emit(
            if (value?.profileInfo?.hasChat == true) {
                R.drawable.ic_chat_80_big
            } else {
                R.drawable.ic_begin_chat_80_big
            },
        )
    }
}
