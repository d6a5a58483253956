/*
 * Turns profile state into an online-indicator drawable id via ChatViewModelMap3Collector, where 0
 * means no indicator.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.UserProfile

public class ChatViewModelMap3(
    public val flow: MutableStateFlow<UserProfile?>,
) : Flow<Int> {
  /**
   * Each call builds a new mapping collector, so concurrent collectors share only the source
   * state.
   */
  public override suspend fun collect(collector: FlowCollector<Int>): Unit =
      flow.collect(ChatViewModelMap3Collector(collector))
}
