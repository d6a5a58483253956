package chat.ui

import android.view.View
import notification.profile.ProfileItem

/** A click on a profile row, as ProfileViewHolder reports it through ProfileItem.onAction. */
sealed class ProfileAction {
    /** The chat icon: where the chat is opened from and the clicked view. */
    data class OpenChat(val source: String, val view: View) : ProfileAction()

    /** The row itself, with the profile's distance. */
    data class OpenProfile(val distance: Double) : ProfileAction()

    /** The unlock button of a blocked row. */
    data class OnUnlock(val item: ProfileItem) : ProfileAction()
}
