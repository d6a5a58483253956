/*
 * Models the outcomes a delete-account flow reports as events: success, an error carrying an
 * ErrorMessage, or navigating back.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import ui.message.ErrorMessage

sealed interface DeleteAccountEvent {
    object Success : DeleteAccountEvent

    class ShowError(
        val errorMessage: ErrorMessage
    ) : DeleteAccountEvent

    class NavigateBack : DeleteAccountEvent
}
