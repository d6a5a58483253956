/*
 * One-shot effects the chat-confirm screen receives: resend success, an error with its message, or
 * completed verification.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.chatconfirm

import ui.message.ErrorMessage

internal sealed interface ChatConfirmEffect {
    object ResendSucceeded : ChatConfirmEffect
    class ShowError(val errorMessage: ErrorMessage) : ChatConfirmEffect
    object EmailVerified : ChatConfirmEffect
}
