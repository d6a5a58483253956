package app.model

import android.net.Uri
import com.vellazo.dating.chat.to.meet.entity.ChatMessageState
import com.vellazo.dating.chat.to.meet.entity.GiftType
import com.vellazo.dating.chat.to.meet.entity.MessageType
import java.util.Date

/**
 * Java reads the three JvmField properties as public fields, not getters; text, uri and giftType
 * default to null.
 */
data class ChatMessage(
        @field:JvmField val isHidden: Boolean = false,
        val messageId: String,
        val userId: String,
        val isOut: Boolean,
        val pulledDate: Date,
        @field:JvmField val isReaded: Boolean = false,
        val sendDate: Date,
        val messageType: MessageType,
        val text: String? = null,
        val uri: Uri? = null,
        val state: ChatMessageState = ChatMessageState.NORMAL,
        @field:JvmField val giftType: GiftType? = null
)
