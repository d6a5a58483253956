/*
 * Holds a batch of chat participants and their messages, plus an optional balance.
 */
package app.chat

import app.model.ChatMessage
import app.model.ChatMessageUserData

data class ChatMessages(val interlocutors: ArrayList<ChatMessageUserData>,
                        val messages: ArrayList<ChatMessage>,
                        val balance:Int?)
