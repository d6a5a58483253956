package notification.profile

import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.ReactionType

/**
 * One row of a notification tab: the profile with what the row shows (reaction, lock and its
 * price, chat, not-yet-visited mark) and the row's click handlers.
 */
data class ProfileItem(
    val profile: Profile,
    val reactionType: ReactionType,
    val isPayed: Boolean,
    val price: Int,
    val isHasChat: Boolean,
    val isNotVisited: Boolean,
    val itemClickListener: () -> Unit,
    val setLikeClickHandler: () -> Unit,
    val openChatClickHandler: () -> Unit,
    val unlockProfileClickHandler: () -> Unit,
)
