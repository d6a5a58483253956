/*
 * Builds ProfileUi cards from Profile entities. The reaction map, the chat set and the text
 * provider decide the liked flag, the chat flag and the image URL. The list form just applies
 * mapProfile to each element in order.
 */
package app.cards

import app.profile2.ProfileUi
import app.profile4.ProfileTextProvider
import com.vellazo.dating.chat.to.meet.entity.Profile
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import java.util.Calendar

internal class ProfileCardMapperImpl(
    private val imageManager: ProfileTextProvider
) : ProfileCardMapper {
    override fun List<Profile>.mapProfiles(reactions: Map<String, ReactionType>, hasChats: Set<String>): List<ProfileUi> = map { it.mapProfile(reactions, hasChats) }

    override fun Profile.mapProfile(reactions: Map<String, ReactionType>, hasChats: Set<String>): ProfileUi {
        // A reactions entry for the userId overrides the profile's own isLiked flag. So a profile
        // with isLiked true but a non-LIKE entry in the map is shown as not liked.
        val reaction = reactions[this.userId] ?: if (this.isLiked) ReactionType.LIKE else ReactionType.NOTHING
        return ProfileUi(
            userId = this.userId,
            publicId = this.publicId,
            // A missing or non-positive age falls back to the age derived from the birth date
            age = when {
                this.age != null && this.age > 0 -> this.age
                this.birthDate != null -> {
                    val cal = Calendar.getInstance().apply { time = this@mapProfile.birthDate }
                    val today = Calendar.getInstance()
                    // Takes the year difference and subtracts one if this year's birthday has not
                    // come yet. For example, birth month 8, current month 3 and a year gap of 24
                    // give 23. When there is no birthDate either, the age is 0.
                    var age = today.get(Calendar.YEAR) - cal.get(Calendar.YEAR)
                    if (today.get(Calendar.MONTH) < cal.get(Calendar.MONTH) ||
                        (today.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                            today.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH))
                    ) age--
                    age
                }
                else -> 0
            },
            userName = this.userName,
            isOnline = this.isOnline,
            isLiked = reaction == ReactionType.LIKE,
            imageUrl = imageManager.describeProfile(this),
            distance = this.distance,
            hasChat = this.hasChat || hasChats.contains(this.publicId)
        )
    }
}
