/*
 * Turns profile state into chat titles by wrapping each caller's collector in
 * ChatViewModelMap2Collector.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.UserProfile

public class ChatViewModelMap2(
    public val flow: MutableStateFlow<UserProfile?>,
) : Flow<String?> {
  /**
   * Suspends until cancelled, since collecting a StateFlow never completes on its own.
   */
  public override suspend fun collect(collector: FlowCollector<String?>): Unit =
      flow.collect(ChatViewModelMap2Collector(collector))
}
