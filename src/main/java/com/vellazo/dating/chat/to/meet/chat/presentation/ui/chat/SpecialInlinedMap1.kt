/*
 * Turns a profile state flow into a text flow. Each collector starts its own collection of the
 * source and gets one mapped value for each profile emitted.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Преобразует профиль собеседника в строку через profileTextProvider;
 * для отсутствующего профиля выдаёт null.
 */
public class SpecialInlinedMap1(private val source: MutableStateFlow<UserProfile?>, private val viewModel: ChatViewModel) : Flow<String?> {
    public override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(object : FlowCollector<UserProfile?> {
            public override suspend fun emit(value: UserProfile?) {
                // profileTextProvider is read from the view model on every emission and gets the
                // user id and photo id from profileInfo.
                collector.emit((value?.let { u -> viewModel.profileTextProvider.combine(u.profileInfo.userId, u.profileInfo.photoId) }))
            }
        })
    }
}
