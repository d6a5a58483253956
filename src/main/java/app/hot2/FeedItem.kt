/*
 * Sealed set of feed entries: a profile card with reaction state and click callbacks, or a
 * placeholder inviting the user to add a photo.
 */
package app.hot2

import com.vellazo.dating.chat.to.meet.entity.ReactionType
import app.hot.Hot

/**
 * type is the profile's publicId for HotItem but the fixed string "EmptyPhotoItem" for every
 * placeholder, so all placeholders share one value.
 */
sealed class FeedItem(val type: String) {
    data class HotItem(
        val hot: Hot,
        val reactionType: ReactionType,
        val shouldShowAnimation: Boolean,
        val hasChat: Boolean,
        val onItemClickListener: () -> Unit,
        val onDislikeClicked: (HotItem) -> Unit,
        val onLikeClicked: (HotItem) -> Unit,
        val onChatClicked: () -> Unit,
        val onComplainClicked: () -> Unit
    ) : FeedItem(hot.profileInfo.publicId)
    data class EmptyPhotoItem(
        val position: Long,
        val onAddPhotoClicked: () -> Unit,
        val onDislikeClicked: (EmptyPhotoItem) -> Unit,
        val onLikeClicked: (EmptyPhotoItem) -> Unit
    ) : FeedItem("EmptyPhotoItem")
}
