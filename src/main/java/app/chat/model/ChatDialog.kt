/*
 * Pairs a list of chat entries with an optional mutual profile.
 */
package app.chat.model

import app.chat.ChatData
import com.vellazo.dating.chat.to.meet.entity.Profile

data class ChatDialog(
    val chats: List<ChatData>,
    val mutual: Profile?
)
