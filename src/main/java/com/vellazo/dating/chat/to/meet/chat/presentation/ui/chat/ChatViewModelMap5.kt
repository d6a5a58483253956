/*
 * Exposes profile state as a Boolean stream that ChatViewModelMap5Collector computes for each
 * profile, false for a null profile or null info.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.UserProfile

public class ChatViewModelMap5(
    public val flow: MutableStateFlow<UserProfile?>,
) : Flow<Boolean> {
  /**
   * Collecting never completes by itself and runs until the caller cancels it.
   */
  public override suspend fun collect(collector: FlowCollector<Boolean>): Unit =
      flow.collect(ChatViewModelMap5Collector(collector))
}
