/*
 * User actions the confirm-email screen reports upward; only ResendEmail carries data, the typed
 * email.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm

internal sealed interface ChatConfirmEvent {
    object Close : ChatConfirmEvent
    class ResendEmail(val email: String) : ChatConfirmEvent
    object Confirm : ChatConfirmEvent
    object Retry : ChatConfirmEvent
}
