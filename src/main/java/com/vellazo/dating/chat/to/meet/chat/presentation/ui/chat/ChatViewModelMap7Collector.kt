package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector

// Maps a user to the id of its profile, or null when either is missing.
public class ChatViewModelMap7Collector(
  public val downstream: FlowCollector<String?>,
) : FlowCollector<User?> {
  public override suspend fun emit(value: User?) {
    // A missing user and a missing profile both emit null and cannot be told apart.
    return downstream.emit(value?.profile?.userId)
  }
}
