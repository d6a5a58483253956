/*
 * Hands one incoming flag and messageInput to sendButtonEnabledMap, then relays all of that flow's
 * values and suspends until it completes.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun ChatViewModel.flatMapLatestSendButtonEnabled(collector: FlowCollector<Boolean>, value: Boolean) {
    collector.emitAll(sendButtonEnabledMap(messageInput, value))
}
