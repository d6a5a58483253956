package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

// Emits true when a profile with info is present and marked as favorite.
public class ChatViewModelMap6Collector(
  public val downstream: FlowCollector<Boolean>,
) : FlowCollector<UserProfile?> {
  public override suspend fun emit(value: UserProfile?) {
    val pInfo = value?.profileInfo
    // Not the negation of ChatViewModelMap5Collector: with no profile or info, both emit false.
    return downstream.emit(pInfo != null && pInfo.isFavorite)
  }
}
