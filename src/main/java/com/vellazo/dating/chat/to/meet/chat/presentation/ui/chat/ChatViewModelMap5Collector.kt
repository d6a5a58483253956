package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

// Emits true when a profile with info is present and not marked as favorite.
public class ChatViewModelMap5Collector(
  public val downstream: FlowCollector<Boolean>,
) : FlowCollector<UserProfile?> {
  public override suspend fun emit(value: UserProfile?) {
    val pInfo = value?.profileInfo
    // A missing profile or info gives false, as ChatViewModelMap6Collector does, so both can be
    // false.
    return downstream.emit(pInfo != null && !pInfo.isFavorite)
  }
}
