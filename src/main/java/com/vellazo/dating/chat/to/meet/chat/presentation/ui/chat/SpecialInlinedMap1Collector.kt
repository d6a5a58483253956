/*
 * Receives profiles and forwards text to the wrapped collector. A null profile stays null;
 * otherwise profileTextProvider combines the user id and photo id.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import app.model.UserProfile
import kotlinx.coroutines.flow.FlowCollector

public class SpecialInlinedMap1Collector<T>(private val collector: FlowCollector<String?>, private val viewModel: ChatViewModel) : FlowCollector<UserProfile?> {
    public override suspend fun emit(value: UserProfile?) {
        collector.emit((value?.let { u -> viewModel.profileTextProvider.combine(u.profileInfo.userId, u.profileInfo.photoId) }))
    }
}
