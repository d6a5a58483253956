/*
 * Turns a message's type and raw preview into the preview text to show: text passes through, while
 * photos and gifts become fixed string resources.
 */
package format

import android.content.Context
import com.valrovio.chat.to.flirt.R
import com.vellazo.dating.chat.to.meet.entity.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.entity.MessageType

object MessagePreviewFormatter {

    fun previewText(
        context: Context,
        messageType: MessageType?,
        originalPreview: String?
    ): String? {
        return when (messageType) {
            // A missing type is handled like text, so the raw preview is returned unchanged.
            null,
            MessageType.TEXT -> originalPreview

            MessageType.PHOTO_PRIVATE,
            MessageType.PHOTO -> context.getString(R.string.photo_full)

            MessageType.GIFT,
            MessageType.GIFT_PREMIUM -> context.getString(R.string.gift)

            // For BASE_START the preview carries a code, matched against each
            // BaseStartMessageType's code; a code with no match yields null.
            MessageType.BASE_START -> BaseStartMessageType.values().firstOrNull { it.code == originalPreview }
                ?.let { type -> context.getString(type.textResId) }
        }
    }
}
