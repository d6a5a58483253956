package notification.profile

import chat.ui.ProfileAction
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.ReactionType

/**
 * One row of a notification tab: the profile with what the row shows (reaction, lock and its
 * price, chat, not-yet-visited mark) and the row's click handlers.
 */
data class ProfileItem(
    val profile: Profile,
    val reactionType: ReactionType,
    val isBlocked: Boolean,
    val price: Int,
    val hasChat: Boolean,
    val isNewProfile: Boolean,
    val itemClickListener: () -> Unit,
    val setLikeClickHandler: () -> Unit,
    val onChatClicked: () -> Unit,
    val unlockProfileClickHandler: () -> Unit,
) {
    /** The row's clicks as ProfileViewHolder reports them, handed to the matching handler. */
    fun onAction(action: ProfileAction) = when (action) {
        is ProfileAction.OpenChat -> onChatClicked()
        is ProfileAction.OpenProfile -> itemClickListener()
        is ProfileAction.OnUnlock -> unlockProfileClickHandler()
    }
}
