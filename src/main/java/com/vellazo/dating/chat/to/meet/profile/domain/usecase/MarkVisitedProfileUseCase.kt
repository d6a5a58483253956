/*
 * Records a viewed profile's publicId in the search history store on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.search4.SearchHistoryStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class MarkVisitedProfileUseCase(private val visitManager: SearchHistoryStore) :
  UseCase<MarkVisitedProfileUseCase.Param, Unit>() {
  override val dispatcher: CoroutineDispatcher = Dispatchers.IO

  override suspend fun execute(param: Param) {
    // There is no check here for an id that is already recorded.
    visitManager.addSearch(param.publicId)
  }

  data class Param(val publicId: String)
}
