/*
 * Exposes the text StateFlow as a Flow of blank flags. Each collect subscribes to the source
 * through ChatViewModelIsBlankCollector, and it suspends until it is cancelled.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class ChatViewModelIsBlankFlow(
    private val source: MutableStateFlow<String?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ChatViewModelIsBlankCollector(collector))
    }
}
