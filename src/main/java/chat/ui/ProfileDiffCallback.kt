/*
 * Tells RecyclerView's DiffUtil how ProfileItem lists changed. Items match by profile userId, and
 * contents by profile, reaction, block state, price, chat flag and new-profile flag. For matched
 * items whose contents differ, it builds a set of ProfileViewHolder keys so only those views are
 * redrawn.
 */
package chat.ui

import androidx.recyclerview.widget.DiffUtil
import notification.profile.ProfileItem

class ProfileDiffCallback : DiffUtil.ItemCallback<ProfileItem>() {

    override fun areContentsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean =
        oldItem.profile == newItem.profile &&
                oldItem.reactionType == newItem.reactionType &&
                oldItem.isBlocked == newItem.isBlocked &&
                oldItem.price == newItem.price &&
                oldItem.hasChat == newItem.hasChat &&
                oldItem.isNewProfile == newItem.isNewProfile

    /**
     * DiffUtil calls the other two methods only for pairs that pass this check, so they always
     * compare two states of the same user.
     */
    override fun areItemsTheSame(oldItem: ProfileItem, newItem: ProfileItem): Boolean {
        return oldItem.profile.userId == newItem.profile.userId
    }

    override fun getChangePayload(oldItem: ProfileItem, newItem: ProfileItem): Any? {
        val diff = mutableSetOf<String>()
        val oldProfile = oldItem.profile
        val newProfile = newItem.profile

        // A changed photoId adds the photo key, which makes the holder reload the image.
        if (oldProfile.userId != newProfile.userId || oldProfile.photoId != newProfile.photoId) {
            diff.add(ProfileViewHolder.DIFF_FIELD_PHOTO)
        }
        if (oldProfile.userName != newProfile.userName) {
            diff.add(ProfileViewHolder.DIFF_FIELD_USER_NAME)
        }
        if (oldProfile.isOnline != newProfile.isOnline) {
            diff.add(ProfileViewHolder.DIFF_FIELD_IS_ONLINE)
        }
        if (oldProfile.distance != newProfile.distance) {
            diff.add(ProfileViewHolder.DIFF_FIELD_DISTANCE)
        }
        if (oldItem.reactionType != newItem.reactionType) {
            diff.add(ProfileViewHolder.DIFF_FIELD_REACTION)
        }
        if (oldItem.isBlocked != newItem.isBlocked) {
            diff.add(ProfileViewHolder.DIFF_FIELD_IS_BLOCKED)
        }
        if (oldItem.price != newItem.price) {
            diff.add(ProfileViewHolder.DIFF_FIELD_PRICE)
        }
        if (oldItem.hasChat != newItem.hasChat) {
            diff.add(ProfileViewHolder.DIFF_HAS_CHAT)
        }
        if (oldItem.isNewProfile != newItem.isNewProfile) {
            diff.add(ProfileViewHolder.DIFF_FIELD_HAS_VISITED)
        }

        // For example, a change only in price and isBlocked gives {DIFF_FIELD_IS_BLOCKED,
        // DIFF_FIELD_PRICE}. If the profile differs only in a field none of these checks read,
        // such as age, the set stays empty and null is returned, so no payload is passed for that
        // change.
        return if (diff.isNotEmpty()) diff else null
    }
}
