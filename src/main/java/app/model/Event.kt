/*
 * One tagged event about a user; avatar, message, name and messageType may be null, publicId and
 * userId not.
 */
package app.model

import com.vellazo.dating.chat.to.meet.entity.EventTag
import com.vellazo.dating.chat.to.meet.entity.MessageType

data class Event(
        val tag: EventTag,
        val isMutual: Boolean,
        val avatar: String?,
        val message: String?,
        val publicId: String,
        val name: String?,
        val userId: String,
        val messageType: MessageType?
)
