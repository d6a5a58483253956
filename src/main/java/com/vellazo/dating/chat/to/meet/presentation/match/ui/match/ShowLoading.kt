/*
 * Turns loading on and clears any earlier error flag, leaving other state fields as they were.
 */
package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

internal fun MatchViewModel.showLoading() {
    _state.value = _state.value.copy(isLoading = true, isError = false)
}
