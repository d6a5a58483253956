package chatprofile

import app.chat.viewmodel.ChatPhotoAction
import app.chat.viewmodel.ChatSendMessageAction
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ProfileBlockAction
import com.vellazo.dating.chat.to.meet.entity.Media
import app.model.ProfileInfo

/**
 * Because the class is sealed, the when in getItemViewType can list every subclass without an
 * else.
 */
sealed class ChatProfileItem {
    /**
     * The generated equals and hashCode also compare the action fields. Items with the same data
     * but different action instances are therefore unequal.
     */
    data class Photo(
        val photoId: String,
        val userId: String,
        val isBlocked: Boolean,
        val price: Int,
        val onUnlockClicked: ChatPhotoAction,
        val onItemClicked: ChatSendMessageAction
    ) : ChatProfileItem()

    data class UserName(
        val profileInfo: ProfileInfo,
        val photoCount: Int,
        val videoCount: Int,
        val onPhotoClicked: androidx.compose.foundation.text.contextmenu.internal.a_2,
        val onItemClicked: ProfileBlockAction
    ) : ChatProfileItem()

    data class Video(
        val userId: String,
        val media: Media,
        val isBlocked: Boolean,
        val onPlayClicked: androidx.room.a_2,
        val onUnlockClicked: androidx.compose.foundation.text.f1_2
    ) : ChatProfileItem()
}
