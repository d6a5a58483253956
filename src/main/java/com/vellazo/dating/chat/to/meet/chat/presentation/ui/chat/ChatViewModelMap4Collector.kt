/*
 * Forwards one Boolean for each upstream profile, so two different non-null profiles in a row both
 * send true downstream.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

// Emits whether a profile is present.
public class ChatViewModelMap4Collector(
  public val downstream: FlowCollector<Boolean>,
) : FlowCollector<UserProfile?> {
  public override suspend fun emit(value: UserProfile?) {
    // Null gives false, and any non-null profile gives true whatever its contents.
    return downstream.emit(value != null)
  }
}
