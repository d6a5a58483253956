package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.Profile
import notification.NotificationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IsMatchProfileUseCase(private val notificationManager: NotificationRepository) :
  UseCase<IsMatchProfileUseCase.Param, Boolean>() {
  override val dispatcher: CoroutineDispatcher = Dispatchers.IO

  override suspend fun execute(param: Param): Boolean {
    // Exact, case-sensitive match on publicId. An empty matched list gives false; a failed fetch
    // throws.
    return notificationManager.getMatches().getOrThrow().any { it.publicId == param.publicId }
  }

  data class Param(val publicId: String)
}
