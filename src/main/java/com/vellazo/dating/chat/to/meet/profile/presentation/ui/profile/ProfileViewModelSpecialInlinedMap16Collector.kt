/*
 * Chooses a chat-button theme attribute for each profile and forwards it downstream.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.valrovio.chat.to.flirt.R

import kotlinx.coroutines.flow.FlowCollector

import app.model.UserProfile

class ProfileViewModelSpecialInlinedMap16Collector<T>(
    private val `$downstream`: FlowCollector<Int?>
) : FlowCollector<T> {
    /**
     * The cast throws ClassCastException for non-profile values; null, absent profileInfo or
     * hasChat not true all select begin-chat.
     */
    override suspend fun emit(value: T): Unit = when {
        (value as UserProfile?)?.profileInfo?.hasChat == true -> `$downstream`.emit(R.attr.drawableProfileChatButton)
        else -> `$downstream`.emit(R.attr.drawableProfileBeginChatButton)
    }
}
