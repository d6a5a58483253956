/*
 * Declares extension functions that turn Profile entities into ProfileUi cards.
 */
package app.cards

import app.profile2.ProfileUi
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.ReactionType

interface ProfileCardMapper {
    /**
     * Takes reactions keyed by user id and a set of public ids that have chats.
     */
    fun List<Profile>.mapProfiles(reactions: Map<String, ReactionType>, hasChats: Set<String>): List<ProfileUi>
    fun Profile.mapProfile(reactions: Map<String, ReactionType>, hasChats: Set<String>): ProfileUi
}
