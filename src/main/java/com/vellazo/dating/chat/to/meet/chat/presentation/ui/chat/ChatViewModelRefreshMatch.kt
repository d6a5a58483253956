/*
 * Fetches the match status for the view model's userId and emits it into the caller's collector.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.usecase.IsMatchUseCase
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatViewModel.refreshMatch(collector: FlowCollector<Any?>) {
    val u = isMatchUseCase(IsMatchUseCase.Param(userId))
    collector.emit(u)
}
