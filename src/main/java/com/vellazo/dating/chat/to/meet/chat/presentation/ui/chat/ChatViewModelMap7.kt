/*
 * Exposes user state as a stream of profile userId values through ChatViewModelMap7Collector,
 * where a null user or profile emits null.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

public class ChatViewModelMap7(
    public val flow: StateFlow<User?>,
) : Flow<String?> {
  /**
   * The source is a read-only StateFlow, so this mapper only reads the user and never sets it.
   */
  public override suspend fun collect(collector: FlowCollector<String?>): Unit =
      flow.collect(ChatViewModelMap7Collector(collector))
}
