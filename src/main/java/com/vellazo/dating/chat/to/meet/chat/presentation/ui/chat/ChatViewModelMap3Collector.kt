package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.valrovio.chat.to.flirt.R
import kotlinx.coroutines.flow.FlowCollector
import app.model.UserProfile

// Maps a profile to the online indicator drawable, or 0 when it is not online.
public class ChatViewModelMap3Collector(
  public val downstream: FlowCollector<Int>,
) : FlowCollector<UserProfile?> {
  public override suspend fun emit(value: UserProfile?) {
    val emitValue = if (value != null) {
      val pInfo = value.profileInfo
      // 0 is never a valid resource id, so a missing profile, missing info and offline all show no
      // indicator.
      if (pInfo != null) {
        if (pInfo.isOnline) R.drawable.ic_online_8
        else 0
      } else 0
    } else 0
    return downstream.emit(emitValue)
  }
}
