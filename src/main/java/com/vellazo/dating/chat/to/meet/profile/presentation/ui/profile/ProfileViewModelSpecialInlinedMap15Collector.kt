/*
 * Picks a chat-button theme attribute from each profile value and forwards it downstream.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.valrovio.chat.to.flirt.R

import kotlinx.coroutines.flow.FlowCollector

import app.model.UserProfile

class ProfileViewModelSpecialInlinedMap15Collector<T>(
    private val `$downstream`: FlowCollector<Int?>
) : FlowCollector<T> {
    /**
     * Only hasChat exactly true picks the chat button; a null profile, missing profileInfo, or
     * false or null hasChat give begin-chat.
     */
    override suspend fun emit(value: T): Unit = when {
        (value as UserProfile?)?.profileInfo?.hasChat == true -> `$downstream`.emit(R.attr.drawableProfileChatButton)
        else -> `$downstream`.emit(R.attr.drawableProfileBeginChatButton)
    }
}
