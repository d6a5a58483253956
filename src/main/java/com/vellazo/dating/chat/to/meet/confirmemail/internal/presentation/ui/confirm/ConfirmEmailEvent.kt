/*
 * Defines the one-shot events the confirm-email screen sends through its view model's channel:
 * typed email, clicks, a sent link, closing and error messages.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm

import ui.message.ErrorMessage

internal sealed class ConfirmEmailEvent {
    data class SetEmail(val email: String?) : ConfirmEmailEvent()
    object SendLinkClicked : ConfirmEmailEvent()
    object EmailSent : ConfirmEmailEvent()
    class Closed : ConfirmEmailEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : ConfirmEmailEvent()
}
