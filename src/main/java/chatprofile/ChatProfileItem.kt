/*
 * Defines the three row models the chat profile list shows, each pairing display data with click
 * callbacks.
 */
package chatprofile

import com.vellazo.dating.chat.to.meet.entity.Media
import app.model.ProfileInfo

/**
 * Because this class is sealed, every when over it must cover all three subclasses.
 */
sealed class ChatProfileItem {
    /**
     * Data class equality also compares the lambda fields, and lambdas compare by reference.
     */
    data class PhotoItem(
        val photoId: String,
        val userId: String,
        val isBlocked: Boolean,
        val price: Int,
        val onUnlockClicked: () -> Unit,
        val onItemClicked: () -> Unit
    ) : ChatProfileItem()

    data class UserNameItem(
        val profileInfo: ProfileInfo,
        val photoCount: Int,
        val videoCount: Int,
        val onPhotoClicked: () -> Unit,
        val onItemClicked: () -> Unit
    ) : ChatProfileItem()

    data class VideoItem(
        val userId: String,
        val media: Media,
        val isBlocked: Boolean,
        val onPlayClicked: () -> Unit,
        val onUnlockClicked: () -> Unit
    ) : ChatProfileItem()
}
