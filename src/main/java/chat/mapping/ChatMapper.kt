/*
 * Converts a MessagesResponse into ChatMessages. Each interlocutor is copied into a
 * ChatMessageUserData and each message into a ChatMessage, and the response balance is passed
 * through unchanged. Both lists keep the response order.
 */
package chat.mapping

import app.chat.ChatMessages
import app.chat.dto.MessagesResponse
import app.model.ChatMessage
import app.model.ChatMessageUserData
import com.vellazo.dating.chat.to.meet.entity.GiftType
import com.vellazo.dating.chat.to.meet.entity.MessageType

fun MessagesResponse.mapToChat(): ChatMessages {
    val interlocutors =
        this.interlocutors.map { interlocutor ->
            ChatMessageUserData(
                avatar = interlocutor.avatar,
                avatarId = interlocutor.avatarId,
                isFavorite = interlocutor.isFavorite,
                userName = interlocutor.userName,
                isOnline = interlocutor.isOnline,
                userId = interlocutor.userId,
            )
        }

    // Messages with an unknown type are skipped
    val messages =
        this.messages.mapNotNull { message ->
            val type = MessageType.Companion.fromCode(message.type) ?: return@mapNotNull null

            // Fields are copied one to one, with interlocutorId becoming userId and pulled
            // becoming pulledDate; a response with three messages, one of them of an unknown type,
            // yields two.
            ChatMessage(
                isHidden = message.isHidden,
                messageId = message.id,
                userId = message.interlocutorId,
                isOut = message.isOut,
                pulledDate = message.pulled,
                isReaded = message.isReaded,
                sendDate = message.sendDate,
                messageType = type,
                text = message.text,
                giftType =
                    if (type == MessageType.GIFT || type == MessageType.GIFT_PREMIUM) {
                        // For gift types the text carries the gift code; a code matching no
                        // GiftType leaves giftType null but keeps the message.
                        GiftType.values().firstOrNull { it.code == message.text }
                    } else {
                        null
                    },
            )
        }

    // Both lists are copied into new ArrayList instances.
    return ChatMessages(
        interlocutors = ArrayList(interlocutors),
        messages = ArrayList(messages),
        balance = balance,
    )
}
