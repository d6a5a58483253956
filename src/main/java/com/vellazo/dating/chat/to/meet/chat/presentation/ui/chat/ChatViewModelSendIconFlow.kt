/*
 * Turns the text StateFlow into a Flow of drawable ids via ChatViewModelSendIconCollector.
 * Collection runs until it is cancelled, because the source is a StateFlow.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModelSendIconFlow(
    private val source: MutableStateFlow<String?>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(ChatViewModelSendIconCollector(collector))
    }
}
