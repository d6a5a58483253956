/*
 * Runs a chat search for the query, stores the results in resultFlow, and derives the screen state
 * from them, sending failures as a message effect.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import app.chat.provider.ChatUseCase
import app.ui2.ErrorMapper
import com.valrovio.chat.to.flirt.R
import logging.Logger2

internal suspend fun SearchChatViewModel.searchChat(
    useCase: ChatUseCase,
    query: String?
) {
    // A null or empty query skips the use case, clears results and shows INTRO.
    if (query.isNullOrEmpty()) {
        state.value = SearchChatViewModel.State.INTRO
        resultFlow.value = listOf()
        return
    }
    try {
        resultFlow.value = useCase(
            ChatUseCase.Param(
                query = query
            )
        )
    } catch (t: Throwable) {
        Logger2.error(t, "Could not run search")
        // After a throw, resultFlow keeps its earlier results, so the state below reflects those.
        effects.trySend(
            SearchChatEffect.ShowMessage(
                errorMessage = ErrorMapper.toErrorMessage(
                    error = t,
                    resId = R.string.could_not_run_search
                )
            )
        )
    }
    state.value =
        if (resultFlow.value.isEmpty())
            SearchChatViewModel.State.EMPTY
        else
            SearchChatViewModel.State.DATA
}
