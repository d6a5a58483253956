package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

// Maps a profile to its "name, age" title, or null when there is no profile.
public class ChatViewModelMap2Collector(
  public val downstream: FlowCollector<String?>,
) : FlowCollector<UserProfile?> {
  public override suspend fun emit(value: UserProfile?) {
    val emitValue = if (value != null) {
      // A null userName keeps the separator: "Ann" aged 25 gives "Ann, 25", a null name gives ",
      // 25".
      val pInfo = value.profileInfo
      (pInfo.userName ?: "") + ", " + pInfo.age
    } else null
    return downstream.emit(emitValue)
  }
}
