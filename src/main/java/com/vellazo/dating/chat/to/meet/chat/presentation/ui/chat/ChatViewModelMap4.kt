/*
 * Turns profile state into a presence flag through ChatViewModelMap4Collector.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.model.UserProfile

public class ChatViewModelMap4(
    public val flow: MutableStateFlow<UserProfile?>,
) : Flow<Boolean> {
  /**
   * A new collector first gets the current profile's flag, then one flag for each later change;
   * StateFlow skips profiles equal to the previous one.
   */
  public override suspend fun collect(collector: FlowCollector<Boolean>): Unit =
      flow.collect(ChatViewModelMap4Collector(collector))
}
