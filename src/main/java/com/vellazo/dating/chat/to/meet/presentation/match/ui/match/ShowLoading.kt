package com.vellazo.dating.chat.to.meet.presentation.match.ui.match

internal fun MatchViewModel.showLoading() {
    state.value.copy(isLoading = true, isError = false)
}
