/*
 * Handles a failed profile load by logging it and switching the state to error with loading turned
 * off.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

import logging.Logger

internal fun MatchViewModel.onRefreshError(error: Throwable) {
    Logger.logError(error, "Could not load profile")
    // copy keeps every other state field, such as an earlier photoUrl, unchanged.
    _state.value = _state.value.copy(isLoading = false, isError = true)
}
