package com.vellazo.dating.chat.to.meet.chat.chat.common.model

import app.chat.ChatMessages

/**
 * A chat request the server refused. InsufficientBalance ("InsuficientBalance") names the message
 * that was not paid for and carries the chat the server still returned, if any; any other refusal
 * is Unknown with the server's error text.
 */
sealed class ChatError(message: String?) : Exception(message) {
    class InsufficientBalance(val messageId: String, val chat: ChatMessages?) :
        ChatError("Insufficient balance for message $messageId")

    class Unknown(error: String?) : ChatError(error)
}
