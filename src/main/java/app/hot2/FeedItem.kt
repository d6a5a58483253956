package app.hot2

import androidx.compose.foundation.text.selection.t0_2
import androidx.room.coroutines.b_2
import chat.ChatClickListener
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import model.Hot

/**
 * Hot items use the profile id as their type, while every empty-photo item shares one constant
 * type.
 */
sealed class FeedItem(val type: String) {
    data class HotItem(
        val hot: Hot,
        val reactionType: ReactionType,
        val shouldShowAnimation: Boolean,
        val hasChat: Boolean,
        val onItemClickListener: t0_2,
        val onDislikeClicked: (HotItem) -> Unit,
        val onLikeClicked: (HotItem) -> Unit,
        val onChatClicked: ChatClickListener,
        val onComplainClicked: b_2
    ) : FeedItem(hot.profileInfo.id)
    data class EmptyPhotoItem(
        val position: Long,
        val onAddPhotoClicked: () -> Unit,
        val onDislikeClicked: (EmptyPhotoItem) -> Unit,
        val onLikeClicked: (EmptyPhotoItem) -> Unit
    ) : FeedItem("EmptyPhotoItem")
}
