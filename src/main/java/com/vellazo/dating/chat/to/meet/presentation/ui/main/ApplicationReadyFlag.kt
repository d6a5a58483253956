/*
 * Emits MainEvent.Ready only when the flag is false; true sends nothing.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.main

internal suspend fun MainViewModel.handleApplicationReadyFlag(enabled: Boolean) {
    if (!enabled) {
        eventChannel.send(MainEvent.Ready)
    }
}
